/*
 * Builds a plate holding two hidden apples, one icon per apple and a hidden next arrow. Tapping an
 * icon runs chooseApple, which records the apple in chosenApple, shows the matching apple, and on
 * the first choice reveals the arrow and makes it touchable. Tapping the arrow asks SceneManager
 * for the dipping scene and then unloads this scene's resources. Whatever chosenApple holds at
 * that moment is the last apple tapped.
 */
package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.tp_file.selectApple_tp;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Tapping an apple icon puts that apple on the plate and shows the next arrow, which leads to the
 * dipping scene.
 */
public class SelectAppleScreen extends Scene {
	/** The chosen apple, 1 or 2; 0 until one is chosen. */
	public int chosenApple;
	/**
	 * apple1 and apple2 are children of the plate at the same spot, so chooseApple shows exactly
	 * one of them.
	 */
	Sprite Bg, plate, apple1, apple2, icon_apple1, icon_apple2, next_arrow;
	private TextureRegion bgRegion;

	/** The scene that SceneManager made last. */
	public static SelectAppleScreen getInstance() {
		return SceneManager.getInstance().getSelectAppleScreenInstance();
	}

	public void createSelectAppleScene() {
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		Bg();
		otherSprites();
		NextArrow();
	}

	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/scene_SelectApple/bg.png");
		Bg = new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}

	private void otherSprites() {
		// Indices into this array come from the selectApple_tp ids.
		TextureRegion[] region = ResourceManager.getInstance().selecAppleRegion;
		plate = new Sprite(90, 480, region[selectApple_tp.PLATE_ID], ResourceManager.getInstance().vbom);
		this.attachChild(plate);
		// The position is relative to the plate, the apple's parent.
		apple1 = new Sprite(75, 10, region[selectApple_tp.APPLE1_ID], ResourceManager.getInstance().vbom);
		plate.attachChild(apple1);
		apple1.setVisible(false);
		apple2 = new Sprite(75, 10, region[selectApple_tp.APPLE2_ID], ResourceManager.getInstance().vbom);
		plate.attachChild(apple2);
		apple2.setVisible(false);

		icon_apple1 = AppleIcon(60, region[selectApple_tp.ICON_APPLE1_ID], 1);
		icon_apple2 = AppleIcon(270, region[selectApple_tp.ICON_APPLE2_ID], 2);
	}

	/**
	 * The apple number is captured as a final value, so each icon's handler passes its own number.
	 */
	private Sprite AppleIcon(float x, TextureRegion region, final int apple) {
		Sprite icon = new Sprite(x, 200, region, ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					chooseApple(apple);
				}
				return true;
			}
		};
		this.attachChild(icon);
		// The icons are touchable as soon as the scene is built, unlike the arrow.
		this.registerTouchArea(icon);
		return icon;
	}

	/** Another tap may change the apple; the arrow is shown and made touchable on the first. */
	private void chooseApple(int apple) {
		// The test comes before the assignment, so the arrow is registered only on the step from 0
		// to a chosen apple. For example, tapping apple 2 and then apple 1 registers the arrow on
		// the first tap, and the second tap only swaps the visible apple.
		if (chosenApple == 0) {
			next_arrow.setVisible(true);
			registerTouchArea(next_arrow);
		}
		chosenApple = apple;
		apple1.setVisible(apple == 1);
		apple2.setVisible(apple == 2);
	}

	private void NextArrow() {
		next_arrow = new Sprite(300, 700,
				ResourceManager.getInstance().selecAppleRegion[selectApple_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// The next scene is built first, and only then are this scene's resources
					// unloaded. Unregistering the arrow stops repeated downs from building more
					// scenes.
					SceneManager.getInstance().creatDippingAppleScene();
					ResourceManager.getInstance().unloadSelectAppleResources();
					unregisterTouchArea(next_arrow);
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		this.attachChild(next_arrow);
		// The arrow is hidden and left unregistered, so its area ignores touches until chooseApple
		// runs.
		next_arrow.setVisible(false);
		// The loop moves the arrow from 290 to 320 in 0.2 s and back in 0.3 s, so its x sways
		// around the 300 it was created at.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),
						new MoveXModifier(0.3f, 320, 290))));
	}
}
