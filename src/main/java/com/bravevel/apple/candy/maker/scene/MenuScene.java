/*
 * Builds the background, logo, play button and sound toggle. The play button hands control to
 * SceneManager's candy selection and then unloads this scene's resources. The toggle writes the
 * same "soundInfo" preference that every scene's next arrow reads before it plays the next sound.
 */
package com.bravevel.apple.candy.maker.scene;

import android.content.SharedPreferences;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.tp_file.menuScene_tp;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The play button leads to candy selection. The sound button shows and flips the stored
 * "soundInfo": 1 is off, 0 or missing is on.
 */
public class MenuScene extends Scene {
	Sprite Bg, logo, play;
	AnimatedSprite sound;
	private TextureRegion bgRegion;

	public void createMenuScene() {
		// With binding on down, the sprite that took the down also receives that finger's later
		// events. Front-to-back traversal offers a touch to the topmost sprite first, and each
		// handler's true return stops the search there.
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		Bg();
		logo = new Sprite(40, 80, ResourceManager.getInstance().menuSceneRegion[menuScene_tp.LOGO_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(logo);
		PlayButton();
		SoundButton();
	}

	private void Bg() {
		// The background gets a region of its own and is drawn at the full camera size.
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/scene_MenuScene/bg.png");
		Bg = new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}

	private void PlayButton() {
		play = new Sprite(140, 450,
				ResourceManager.getInstance().menuSceneRegion[menuScene_tp.PLAY_BTN_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createSelectCandyScene();
					ResourceManager.getInstance().unloadMenuScenResources();
					// Unregistering the button keeps a second down from building another selection
					// scene before the switch.
					unregisterTouchArea(play);
					// A missing key reads as 0, so sound stays on until the toggle stores 1.
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		this.attachChild(play);
		this.registerTouchArea(play);
	}

	private void SoundButton() {
		// Frame 0 is SOUND_ON and frame 1 SOUND_OFF, so the stored value is the frame to show.
		sound = new AnimatedSprite(380, 700, ResourceManager.getInstance().getAnimatedRegion(
				"gfx/scene_MenuScene/", "menuScene_tp.xml",
				new int[] { menuScene_tp.SOUND_ON_ID, menuScene_tp.SOUND_OFF_ID }, 0),
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SharedPreferences preferences = ResourceManager.getInstance().activity.getSharedPreferences();
					// Any stored value other than 1 becomes 1, and 1 becomes 0. For example, a
					// missing key turns into 1 and the off frame shows.
					int soundInfo = preferences.getInt("soundInfo", 0) == 1 ? 0 : 1;
					// apply updates the in-memory value at once, so the next getInt already sees
					// the flip.
					preferences.edit().putInt("soundInfo", soundInfo).apply();
					animate(new long[] { 1 }, new int[] { soundInfo });
				}
				return true;
			}
		};
		this.attachChild(sound);
		// The first frame follows the stored value, so only a stored 1 starts the button on the
		// off frame.
		sound.animate(new long[] { 1 }, new int[] {
				ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) == 1 ? 1 : 0 });
		this.registerTouchArea(sound);
	}
}
