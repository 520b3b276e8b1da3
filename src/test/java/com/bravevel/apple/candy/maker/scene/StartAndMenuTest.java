/*
 * Drives the game from launch through the splash and the menu, asserting which scene is on show,
 * the scene type reported and which textures and sounds are live. The sound test runs in order,
 * and each step relies on the preference the step before it wrote.
 */
package com.bravevel.apple.candy.maker.scene;

import static org.junit.Assert.*;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager.SceneType;

import java.util.Set;

import org.andengine.audio.music.Music;
import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class StartAndMenuTest extends GameTestBase {
	@Test
	public void splashGivesWayToTheMenuAfterThreeSeconds() {
		assertTrue(onShow() instanceof SplashScene);
		assertNotNull(ResourceManager.getInstance().splashRegion);
		// The splash must still be on show after 2.5 seconds and gone after 3.5, so these two
		// waits bracket its switch to the menu.
		idle(2.5);
		assertTrue(onShow() instanceof SplashScene);
		idle(1);
		assertSame(scenes().getMenuSceneInstance(), onShow());
		assertEquals(SceneType.SCENE_MENU, scenes().getCurSceneType());
		assertNull(ResourceManager.getInstance().splashRegion);
	}

	@Test
	public void playOpensCandySelectionWithTheNextSound() throws Exception {
		idle(3.5);
		// Pausing first means isPlaying at the end can be true only if the tap starts the sound
		// again.
		SoundClass.getInstance().next.pause();
		ITexture menuTexture = ResourceManager.getInstance().menuSceneRegion[0].getTexture();
		Set<ITexture> loaded = field(game.getTextureManager(), "mTexturesLoaded");
		assertTrue(loaded.contains(menuTexture));
		tap(240, 500);
		// Leaving the menu must remove its texture from the manager's private loaded set, which is
		// read above.
		assertFalse(loaded.contains(menuTexture));
		assertSame(scenes().getSelectCandySceneInstance(), onShow());
		assertEquals(SceneType.SCENE_SELECT_CANDY, scenes().getCurSceneType());
		assertTrue(SoundClass.getInstance().next.isPlaying());
	}

	@Test
	public void soundButtonFlipsTheStoredValueAndItsLook() throws Exception {
		idle(3.5);
		assertEquals(0, scenes().getMenuSceneInstance().sound.getCurrentTileIndex());
		tap(420, 740);
		// The lookup default is the opposite of the expected value, so the assertion fails if the
		// key was never written; the later check pairs 1 with 0 the same way.
		assertEquals(1, game.getSharedPreferences().getInt("soundInfo", 0));
		assertEquals(1, scenes().getMenuSceneInstance().sound.getCurrentTileIndex());

		// Off: the first commit's boiling scene plays neither its clock nor its next sound.
		Music next = SoundClass.getInstance().next, clock = SoundClass.getInstance().clockSound;
		// Both are paused first, so the assertFalse checks below fail only if the boiling scene
		// starts them.
		next.pause();
		clock.pause();
		scenes().createSelectCandyScene();
		scenes().createBoilingMixtureScene();
		tap(240, 225);
		assertFalse(clock.isPlaying());
		idle(6.2);
		tap(380, 300);
		assertSame(scenes().getSelectAppleScreenInstance(), onShow());
		assertFalse(next.isPlaying());

		// A fresh menu shows the stored value; a second press turns the sound back on.
		scenes().createMenuScene();
		assertEquals(1, scenes().getMenuSceneInstance().sound.getCurrentTileIndex());
		tap(420, 740);
		assertEquals(0, game.getSharedPreferences().getInt("soundInfo", 1));
		assertEquals(0, scenes().getMenuSceneInstance().sound.getCurrentTileIndex());
	}
}
