package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.tp_file.selectCandy_tp;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Milk and sugar pour into the plate when tapped. One of four candy buttons picks the candy: the
 * plate plays its four batter stages, then the next arrow leads to the boiling scene.
 */
public class SelectCandyScene extends Scene {
	/** First frame of the chosen candy's row in the boiling 4x4 sheet: 0, 4, 8 or 12. */
	public int firstFrame;
	/** The chosen candy, 0 to 3: its frame in the dipping 4x1 sheets. */
	public int candyIndex;
	Sprite Bg, banner, plate, milk, sugar, milk_in_plate, sugar_in_plate, next_arrow;
	Sprite[] candyButtons = new Sprite[4];
	AnimatedSprite mixture;
	private TextureRegion bgRegion;

	/** The scene that SceneManager made last. */
	public static SelectCandyScene getInstance() {
		return SceneManager.getInstance().getSelectCandySceneInstance();
	}

	public void createSelectCandyScene() {
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		Bg();
		otherSprites();
		CandyButtons();
		NextArrow();
	}

	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/scene_SelectCandy/bg.png");
		Bg = new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}

	private void otherSprites() {
		TextureRegion[] region = ResourceManager.getInstance().selectCandyRegion;
		banner = new Sprite(40, 20, region[selectCandy_tp.BANNER_ID], ResourceManager.getInstance().vbom);
		this.attachChild(banner);

		plate = new Sprite(90, 320, region[selectCandy_tp.PLATE_ID], ResourceManager.getInstance().vbom);
		this.attachChild(plate);
		// Placed relative to the plate; each shows once its ingredient is tapped.
		milk_in_plate = new Sprite(50, 40, region[selectCandy_tp.MILK_IN_PLATE_ID], ResourceManager.getInstance().vbom);
		plate.attachChild(milk_in_plate);
		milk_in_plate.setVisible(false);
		sugar_in_plate = new Sprite(50, 40, region[selectCandy_tp.WHITESUGAR_IN_PLATE_ID], ResourceManager.getInstance().vbom);
		plate.attachChild(sugar_in_plate);
		sugar_in_plate.setVisible(false);
		// All sixteen batter frames: the candy in row r has frames r * 4 to r * 4 + 3.
		mixture = new AnimatedSprite(50, 40, ResourceManager.getInstance().getAnimatedRegion(
				"gfx/scene_SelectCandy/", "mixtureAnim_tp.xml", new int[1], 16),
				ResourceManager.getInstance().vbom);
		plate.attachChild(mixture);
		mixture.setVisible(false);

		milk = Ingredient(30, region[selectCandy_tp.MILK0_ID], milk_in_plate);
		sugar = Ingredient(350, region[selectCandy_tp.SUGAR_ID], sugar_in_plate);
	}

	/** Tapped once, the ingredient pours into the plate: its in-plate sprite shows. */
	private Sprite Ingredient(float x, TextureRegion region, final Sprite in_plate) {
		Sprite ingredient = new Sprite(x, 150, region, ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					in_plate.setVisible(true);
					unregisterTouchArea(this);
				}
				return true;
			}
		};
		this.attachChild(ingredient);
		this.registerTouchArea(ingredient);
		return ingredient;
	}

	private void CandyButtons() {
		for (int i = 1; i <= 4; i++) {
			final int candy = i;
			candyButtons[i - 1] = new Sprite(20 + (i - 1) * 115, 560,
					ResourceManager.getInstance().selectCandyRegion[selectCandy_tp.CANDY_BTN_1_ID + i - 1],
					ResourceManager.getInstance().vbom) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						chooseCandy(candy);
					}
					return true;
				}
			};
			this.attachChild(candyButtons[i - 1]);
			this.registerTouchArea(candyButtons[i - 1]);
		}
	}

	/**
	 * Button i picks candy i - 1 once: its four batter stages play for 2 s, then the arrow shows.
	 */
	private void chooseCandy(int candy) {
		candyIndex = candy - 1;
		firstFrame = 4 * candyIndex;
		for (Sprite candyButton : candyButtons) {
			unregisterTouchArea(candyButton);
		}
		mixture.setVisible(true);
		mixture.animate(new long[] { 500, 500, 500, 500 },
				new int[] { firstFrame, firstFrame + 1, firstFrame + 2, firstFrame + 3 }, 0);
		this.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				next_arrow.setVisible(true);
				registerTouchArea(next_arrow);
			}
		}));
	}

	private void NextArrow() {
		next_arrow = new Sprite(300, 690,
				ResourceManager.getInstance().selectCandyRegion[selectCandy_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createBoilingMixtureScene();
					ResourceManager.getInstance().unloadselectCandyResources();
					unregisterTouchArea(next_arrow);
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		this.attachChild(next_arrow);
		next_arrow.setVisible(false);
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),
						new MoveXModifier(0.3f, 320, 290))));
	}
}
