/*
 * Runs the boiling step of the candy flow as an AndEngine scene. createBoilMixture loads the
 * dialog sheet and then attaches the background, the stove, bowl, meter, meter strip and caption,
 * the hidden boiling animation, the hidden next arrow and an off-screen dialog. Touching the meter
 * strip hides the caption and starts the animation row chosen by SelectCandyScene's firstFrame. It
 * also swings the strip through a timed rotation, and when that rotation ends the next arrow
 * appears and takes touches. The arrow asks SceneManager for the apple-selection scene and unloads
 * this scene's resources, while appearDialog slides in an exit prompt.
 */
package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.tp_file.BoilingMixture_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceIn;

public class BoilingMixtureScene extends Scene {
	/**
	 * Shared SelectCandyScene instance, set in createBoilMixture and read for firstFrame when the
	 * strip is touched.
	 */
	SelectCandyScene selectCandy;
	Sprite Bg;
	Sprite stove, bowl, meter, meter_strip, baking_text, next_arrow;
	private TextureRegion bgRegion;
	private TiledTextureRegion boilingMixtureRegion;
	private AnimatedSprite boilingMixture_AnimaedSprite;
	AnimatedSprite transImg, noButton, yesButton;
	AnimatedSprite dialog;
	TiledTextureRegion dialogueRegion;

	/**
	 * Must run before any touch reaches the scene, since every sprite field the handlers use is
	 * filled here; the builders run in draw order, so later children render over earlier ones and
	 * the dialog overlay ends up on top.
	 */
	public void createBoilMixture() {
		ResourceManager.getInstance().activity.admobInterstial();
		this.setOnAreaTouchTraversalFrontToBack();
		// Loaded before dialog() needs it; the dialog sprites show its frames 0, 2, 3 and 4.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);
		selectCandy = SelectCandyScene.getInstance();
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		Bg();
		otherSprites();
		Animation();
		NextArrow();
		dialog();
	}

	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/scene_BoilingMixture/bg.png");
		// Fills the whole 480×800 scene from 0,0.
		Bg = new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
		this.attachChild(Bg);

	}

	private void NextArrow() {
		next_arrow = new Sprite(300, 260,
				ResourceManager.getInstance().boilingMixtureRegion[BoilingMixture_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// The next scene is built before this scene's resources are unloaded, and the
					// arrow is unregistered so a second tap cannot build it again.
					SceneManager.getInstance().creatSelectAppleScene();
					ResourceManager.getInstance().unloadBoilingMixtureResources();
					unregisterTouchArea(next_arrow);
					// Sound plays unless the stored soundInfo is 1; a missing value reads as 0, so
					// sound is on by default.
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						SoundClass.getInstance().next.play();
					}
					
				}
				return true;

			}
		};
		this.attachChild(next_arrow);
		next_arrow.setVisible(false);
		// Endless sway between x 290 and 320, 0.2 s out and 0.3 s back, a 0.5 s cycle that
		// overrides the starting x of 300.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),
						new MoveXModifier(0.3f, 320, 290))));
	}

	private void otherSprites() {
		stove = new Sprite(80, 590, ResourceManager.getInstance().boilingMixtureRegion[BoilingMixture_tp.STOVE_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(stove);

		bowl = new Sprite(130, 513,
				ResourceManager.getInstance().boilingMixtureRegion[BoilingMixture_tp.BOWL_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(bowl);

		meter = new Sprite(190, 150,
				ResourceManager.getInstance().boilingMixtureRegion[BoilingMixture_tp.METER_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(meter);

		// The strip is the only touch area registered at build time, so it starts the step; inside
		// its handler registerEntityModifier acts on the strip itself, while the touch-area calls
		// go to the scene.
		meter_strip = new Sprite(216, 145,
				ResourceManager.getInstance().boilingMixtureRegion[BoilingMixture_tp.METER_STRIP_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					baking_text.setVisible(false);
					boilingMixture_AnimaedSprite.setVisible(true);
					// firstFrame picks one row of the 4x4 sheet: 0, 4, 8 and 12 are the first frames of
					// the rows. A row plays 4 frames of 100 ms, 14 times: 4 × 100 × 14 = 5.6 s.
					// Any other firstFrame shows the sprite without starting an animation.
					if (selectCandy.firstFrame == 0) {
						boilingMixture_AnimaedSprite.animate(new long[] {
								100, 100, 100, 100 }, new int[] { 0, 1, 2, 3 },
								14);
					}
					if (selectCandy.firstFrame == 4) {
						boilingMixture_AnimaedSprite.animate(new long[] { 100,
								100, 100, 100 }, new int[] { 4, 5, 6, 7 }, 14);
					}
					if (selectCandy.firstFrame == 8) {
						boilingMixture_AnimaedSprite.animate(new long[] { 100,
								100, 100, 100 }, new int[] { 8, 9, 10, 11 }, 14);
					}
					if (selectCandy.firstFrame == 12) {
						boilingMixture_AnimaedSprite.animate(new long[] { 100,
								100, 100, 100 },
								new int[] { 12, 13, 14, 15 }, 14);
					}
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						// Rewinds so the clock starts from the beginning rather than where it was
						// last paused.
						SoundClass.getInstance().clockSound.seekTo(0);
						SoundClass.getInstance().clockSound.play();
					}
					// Turns the strip from 0 to 160 degrees in 2 s and back in 4 s, so the arrow
					// appears and the clock pauses after 6 s, once the 5.6 s animation has already
					// finished.
					registerEntityModifier((new SequenceEntityModifier(
							new RotationModifier(2, 0, 160),
							new RotationModifier(4, 160, 0,
									new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {

										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
											next_arrow.setVisible(true);
											registerTouchArea(next_arrow);
											SoundClass.getInstance().clockSound.pause();
										}
									}))));
					// Makes the strip single-use, so the animation and rotation cannot be started
					// a second time.
					unregisterTouchArea(meter_strip);

				}
				return true;

			}
		};
		this.attachChild(meter_strip);
		this.registerTouchArea(meter_strip);

		baking_text = new Sprite(87, 60,
				ResourceManager.getInstance().boilingMixtureRegion[BoilingMixture_tp.BAKE_CARE_TEXT_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(baking_text);

	}

	private void Animation() {
		// The 4×4 sheet gives the 16 frames the strip handler picks from; the sprite at 130,517
		// sits over the bowl at 130,513 and stays hidden until the strip is touched.
		boilingMixtureRegion = ResourceManager.getInstance().getTiledRegion(
				1024, 1024,
				"gfx/scene_BoilingMixture/boilingMixtureAnimation.png", 4, 4);
		boilingMixture_AnimaedSprite = new AnimatedSprite(130, 517,
				boilingMixtureRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(boilingMixture_AnimaedSprite);
		boilingMixture_AnimaedSprite.setVisible(false);

	}

	/**
	 * Slides the overlay from x 481, just past the 480-wide screen, to 0 in 0.2 s and registers it
	 * with its buttons; the buttons go in after the overlay so front-to-back traversal, which
	 * starts at the latest registration, reaches them before the full-screen overlay.
	 */
	public void appearDialog() {
		dialog.clearEntityModifiers();
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 481, 0,
				EaseBounceIn.getInstance()));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {
		// Starts off-screen at x 481; the dialog and buttons are its children, so they move with
		// it and their positions are relative to their parent.
		transImg = new AnimatedSprite(481, 0, 480, 800, dialogueRegion, ResMgr().vbom) {

			// Consumes touches so they don't reach the scene behind the dialog
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;

			}
		};
		this.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					// Yes ends the whole process at once.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// No slides the overlay left to x -481; a later appearDialog starts it again
					// from 481.
					transImg.registerEntityModifier(new MoveXModifier(0.2f, 0,
							-481, EaseBounceIn.getInstance()));
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

}
