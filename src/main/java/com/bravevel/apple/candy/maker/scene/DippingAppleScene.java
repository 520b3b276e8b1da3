/*
 * Runs the dipping step of the candy flow as an AndEngine scene. createDippingApple attaches the
 * background, the apple icon picked in SelectAppleScreen, the bowl, three still layers inside the
 * bowl chosen by SelectCandyScene's candyIndex, the hidden next arrow and an off-screen dialog.
 * Dragging the icon onto the bowl hides it, shows the apple layer in the bowl and enables the
 * arrow. The arrow asks SceneManager for the decorating scene and unloads this scene's resources.
 * appearDialog slides in an exit prompt whose yes button ends the process and whose no button
 * slides it away.
 */
package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.tp_file.dippinApple_tp;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceIn;

public class DippingAppleScene extends Scene {

	/**
	 * Shared instances, set in createDippingApple; candyIndex picks the bowl layers and
	 * chosenApple picks the icon.
	 */
	SelectCandyScene selectCandy;
	SelectAppleScreen selectApple;
	Sprite Bg;
	private TextureRegion bgRegion;
	Sprite bowl, icon_1_apple, icon_2_apple, next_arrow;

	private TiledTextureRegion Mixture_1_In_BowlAnimationRegion;
	private AnimatedSprite Mixture_1_In_Bowl_AnimaedSprite;

	private TiledTextureRegion Mixture_2_In_BowlAnimationRegion;
	private AnimatedSprite Mixture_2_In_Bowl_AnimaedSprite;

	private TiledTextureRegion apple_In_BowlAnimationRegion;
	private AnimatedSprite apple_In_Bowl_AnimaedSprite;
	AnimatedSprite transImg, noButton, yesButton;
	AnimatedSprite dialog;
	TiledTextureRegion dialogueRegion;

	/**
	 * Must run before any touch reaches the scene, since the drag and arrow handlers read the
	 * bowl, apple layer and arrow fields filled here.
	 */
	public void createDippingApple() {
		ResourceManager.getInstance().activity.admobInterstial();
		this.setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);
		selectCandy = SelectCandyScene.getInstance();
		selectApple = SelectAppleScreen.getInstance();
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();

		Bg();
		AppleIcons();
		// The bowl must exist before the Animation calls, because each layer is attached to it as
		// a child.
		bowl();
		// Attached to the bowl in this order, so the apple layer draws over the first mixture
		// layer and under the second.
		Animation("Mixture_1_In_Bowl");
		Animation("apple_In_Bowl");
		Animation("Mixture_2_In_Bowl");
		NextArrow();
		dialog();
	}

	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/scene_DippingFruite/bg.png");
		// Fills the whole 480×800 scene from 0,0.
		Bg = new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
		this.attachChild(Bg);

	}

	private void NextArrow() {
		next_arrow = new Sprite(300, 660,
				ResourceManager.getInstance().dippingAppleRegion[dippinApple_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// The decorating scene is built before these resources are unloaded, and the
					// arrow is unregistered so a second tap cannot build it again.
					SceneManager.getInstance().createDecoratingScene();
					ResourceManager.getInstance().unloadDippingAppleResources();

					unregisterTouchArea(next_arrow);
					// Sound plays unless the stored soundInfo is 1; a missing value reads as 0.
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						SoundClass.getInstance().next.play();
					}
				}

				return true;

			}
		};
		this.attachChild(next_arrow);
		next_arrow.setVisible(false);
		// Endless sway between x 290 and 320, 0.5 s per cycle, overriding the starting x of 300.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),
						new MoveXModifier(0.3f, 320, 290))));
	}

	private void AppleIcons() {

		icon_1_apple = new Sprite(190, 70,
				ResourceManager.getInstance().dippingAppleRegion[dippinApple_tp.APPLE1_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only move events drag the icon; a plain tap leaves it where it is.
				if (pSceneTouchEvent.isActionMove()) {

					// Centres the icon under the finger: a touch at 240,400 puts a 100×100 icon at
					// 190,350.
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
							pSceneTouchEvent.getY() - getHeight() / 2);
					// On the first overlap with the bowl, the icon stops taking touches and hides.
					// The apple layer in the bowl shows, and the next arrow becomes visible and
					// touchable. Here this is the icon, while the touch-area calls belong to the
					// scene. Move binding still hands later moves to the hidden icon, so only a
					// visible icon drops.
					if (isVisible() && collidesWith(bowl)) {
						unregisterTouchArea(this);
						setVisible(false);
						apple_In_Bowl_AnimaedSprite.setVisible(true);
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}

				}
				return true;

			}
		};
		// Only the icon matching selectApple.chosenApple is attached and made touchable. Both icons
		// share position 190,70.
		if (selectApple.chosenApple == 1) {
			this.attachChild(icon_1_apple);
			this.registerTouchArea(icon_1_apple);
		}

		// Same drag-and-drop as the first icon, drawn with the second apple image.
		icon_2_apple = new Sprite(190, 70,
				ResourceManager.getInstance().dippingAppleRegion[dippinApple_tp.APPLE2_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionMove()) {

					setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
							pSceneTouchEvent.getY() - getHeight() / 2);
					if (isVisible() && collidesWith(bowl)) {
						unregisterTouchArea(this);
						setVisible(false);
						apple_In_Bowl_AnimaedSprite.setVisible(true);
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
				}

				return true;
			}
		};
		// With any chosenApple other than 1 or 2 neither icon is attached, so nothing makes the
		// next arrow appear.
		if (selectApple.chosenApple == 2) {
			this.attachChild(icon_2_apple);
			this.registerTouchArea(icon_2_apple);
		}
	}

	private void bowl() {
		// At 50,473; the three layers below are placed in the bowl's own coordinates.
		bowl = new Sprite(50, 473,
				ResourceManager.getInstance().dippingAppleRegion[dippinApple_tp.BOWL_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(bowl);

	}

	/**
	 * Each name loads one 4x1 sheet and shows a single still frame picked by selectCandy.candyIndex,
	 * so candyIndex must be 0 to 3. An unknown name does nothing.
	 */
	private void Animation(String name) {
		if (name.equals("Mixture_1_In_Bowl")) {
			Mixture_1_In_BowlAnimationRegion = ResourceManager.getInstance()
					.getTiledRegion(
							2048,
							1024,
							"gfx/scene_DippingFruite/Mixture_1_In_BowlAnimation.png",
							4, 1);
			// Scaled into a 300×180 box at 20,26 inside the bowl.
			Mixture_1_In_Bowl_AnimaedSprite = new AnimatedSprite(20, 26, 300,
					180, Mixture_1_In_BowlAnimationRegion, ResourceManager.getInstance().vbom);
			Mixture_1_In_Bowl_AnimaedSprite.animate(new long[] { 100 },
					new int[] { selectCandy.candyIndex });
			bowl.attachChild(Mixture_1_In_Bowl_AnimaedSprite);
		}
		if (name.equals("Mixture_2_In_Bowl")) {
			Mixture_2_In_BowlAnimationRegion = ResourceManager.getInstance()
					.getTiledRegion(
							2048,
							1024,
							"gfx/scene_DippingFruite/Mixture_2_In_BowlAnimation.png",
							4, 1);
			// A flatter 300×100 box at 20,55, drawn last so it covers the lower part of the apple.
			Mixture_2_In_Bowl_AnimaedSprite = new AnimatedSprite(20, 55, 300,
					100, Mixture_2_In_BowlAnimationRegion, ResourceManager.getInstance().vbom);
			Mixture_2_In_Bowl_AnimaedSprite.animate(new long[] { 100 },
					new int[] { selectCandy.candyIndex });

			bowl.attachChild(Mixture_2_In_Bowl_AnimaedSprite);
		}
		if (name.equals("apple_In_Bowl")) {
			apple_In_BowlAnimationRegion = ResourceManager.getInstance()
					.getTiledRegion(2048, 1024,
							"gfx/scene_DippingFruite/apple_In_BowlAnimation.png",
							4, 1);
			// No size is given, so the sprite takes the tile's own size; y -25 lets it rise above
			// the bowl's top edge, and it stays hidden until an icon is dropped.
			apple_In_Bowl_AnimaedSprite = new AnimatedSprite(100, -25,
					apple_In_BowlAnimationRegion, ResourceManager.getInstance().vbom);
			apple_In_Bowl_AnimaedSprite.animate(new long[] { 100 },
					new int[] { selectCandy.candyIndex });

			bowl.attachChild(apple_In_Bowl_AnimaedSprite);
			apple_In_Bowl_AnimaedSprite.setVisible(false);
		}

	}

	/**
	 * Slides the overlay from x 481 to 0 in 0.2 s and registers it, then its buttons, so
	 * front-to-back traversal reaches the buttons before the full-screen overlay.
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
		// Starts off-screen at x 481, carrying the dialog and buttons as children.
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
