// AndEngine stand-in (see README).
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Updates the scene on show every 16 ms on the main looper, and hands it the touches of the
 * activity's view in camera coordinates.
 */
public class Engine implements View.OnTouchListener {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	/**
	 * Updates and touches both run on the main thread here, so they never overlap, unlike
	 * AndEngine, which runs updates on a separate update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;
	private boolean mRunning;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (mScene != null) {
				mScene.onUpdate((now - mLastTick) / 1000f);
			}
			mLastTick = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public MusicManager getMusicManager() {
		if (!mEngineOptions.getAudioOptions().needsMusic()) {
			throw new IllegalStateException("To enable the MusicManager, set needsMusic in the EngineOptions.");
		}
		return mMusicManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (mRunning && mScene != null) {
			Camera camera = getCamera();
			mScene.onSceneTouchEvent(new TouchEvent(pEvent.getX() * camera.getWidth() / pView.getWidth(),
					pEvent.getY() * camera.getHeight() / pView.getHeight(), pEvent.getActionMasked()));
		}
		return mRunning;
	}
}
