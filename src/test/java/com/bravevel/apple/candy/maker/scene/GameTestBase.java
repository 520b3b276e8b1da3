/*
 * Each test starts a fresh Game through Robolectric's full activity lifecycle and drives it only
 * through public inputs. idle advances the main looper clock, touch sends MotionEvents to the
 * content view, and onShow reads the scene the engine currently draws. scenes() returns the
 * SceneManager singleton, so tests can build a scene directly without walking the earlier steps.
 */
package com.bravevel.apple.candy.maker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.apple.candy.maker.Game;
import com.bravevel.apple.candy.maker.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts Game as Android would and plays it with touches in camera coordinates (480 x 800). */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected Game game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	protected static SceneManager scenes() {
		return SceneManager.getInstance();
	}

	protected Scene onShow() {
		return game.getEngine().getScene();
	}

	protected void idle(double seconds) {
		// Seconds become whole milliseconds, truncated, so 0.25 becomes 250 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Camera coordinates are scaled to view pixels. For example, in a 960 x 1600 view the
		// point (240, 400) is dispatched at (480, 800).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** A private field of a first-commit scene or of the stand-in. */
	protected static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		// getDeclaredField searches only the owner's own class, so a field inherited from a
		// superclass is not found this way.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}
}
