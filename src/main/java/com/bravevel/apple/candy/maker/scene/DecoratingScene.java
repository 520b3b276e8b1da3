package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.tp_file.Decorating_tp;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The dipped apple stands on the plate. Four tabs fill the item holder with backgrounds, candies,
 * drinks or sweets; a background icon changes the background, any other icon puts its item on
 * the table, where it can be dragged. The next arrow leads back to a fresh menu.
 */
public class DecoratingScene extends Scene {
	/** First pack id of each tab's four icons, in the order of the tab buttons. */
	private static final int[] FIRST_ICON_IDS = { Decorating_tp.BG_ICON_1_ID, Decorating_tp.CANDY1_ID,
			Decorating_tp.DRINK1_ID, Decorating_tp.SWEET1_ID };
	private static final int[] TAB_IDS = { Decorating_tp.BTN_BG_ID, Decorating_tp.BTN_CANDY_ID,
			Decorating_tp.BTN_SIDEORDER_ID, Decorating_tp.BTN_SWEETS_ID };
	AnimatedSprite Bg, apple;
	Sprite basket, plate, item_holder, next_arrow;
	Sprite[] tabs = new Sprite[4];
	Sprite[][] icons = new Sprite[4][4];

	public void createDecorating() {
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		Bg();
		otherSprites();
		Tabs();
		NextArrow();
	}

	/** One 4x1 sheet of four backgrounds, shown a frame at a time. */
	private void Bg() {
		Bg = new AnimatedSprite(0, 0, 480, 800, ResourceManager.getInstance().getTiledRegion(2048, 1024,
				"gfx/scene_Decoration/bg.png", 4, 1), ResourceManager.getInstance().vbom);
		Bg.animate(new long[] { 100 }, new int[] { 0 });
		this.attachChild(Bg);
	}

	private void otherSprites() {
		TextureRegion[] region = ResourceManager.getInstance().decoratingRegion;
		basket = new Sprite(20, 150, region[Decorating_tp.BASKET_ID], ResourceManager.getInstance().vbom);
		this.attachChild(basket);
		plate = new Sprite(90, 330, region[Decorating_tp.PLATE_ID], ResourceManager.getInstance().vbom);
		this.attachChild(plate);
		// The apple as the dipping scene left it: that scene's sheet, in the chosen candy's frame.
		apple = new AnimatedSprite(60, -100, ResourceManager.getInstance().getTiledRegion(2048, 1024,
				"gfx/scene_DippingFruite/apple_In_BowlAnimation.png", 4, 1), ResourceManager.getInstance().vbom);
		apple.animate(new long[] { 100 }, new int[] { SelectCandyScene.getInstance().candyIndex });
		plate.attachChild(apple);
		item_holder = new Sprite(0, 650, region[Decorating_tp.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		this.attachChild(item_holder);
	}

	/** Each tab's icons sit in the item holder, hidden and untouchable until their tab is pressed. */
	private void Tabs() {
		for (int k = 0; k < 4; k++) {
			final int tab = k;
			tabs[k] = new Sprite(10 + k * 118, 590,
					ResourceManager.getInstance().decoratingRegion[TAB_IDS[k]],
					ResourceManager.getInstance().vbom) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						showTab(tab);
					}
					return true;
				}
			};
			this.attachChild(tabs[k]);
			this.registerTouchArea(tabs[k]);
			for (int j = 0; j < 4; j++) {
				final int icon = j;
				final TextureRegion iconRegion = ResourceManager.getInstance().decoratingRegion[FIRST_ICON_IDS[k] + j];
				icons[k][j] = new Sprite(15 + j * 115, 25, iconRegion, ResourceManager.getInstance().vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							if (tab == 0) {
								Bg.animate(new long[] { 100 }, new int[] { icon });
							} else {
								putOnTable(iconRegion);
							}
						}
						return true;
					}
				};
				item_holder.attachChild(icons[k][j]);
				icons[k][j].setVisible(false);
			}
		}
	}

	private void showTab(int tab) {
		for (int k = 0; k < 4; k++) {
			for (Sprite icon : icons[k]) {
				icon.setVisible(k == tab);
				unregisterTouchArea(icon);
				if (k == tab) {
					registerTouchArea(icon);
				}
			}
		}
	}

	/** The item follows the finger as the dipping scene's apple icons do. */
	private void putOnTable(TextureRegion itemRegion) {
		Sprite item = new Sprite(190, 470, itemRegion, ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionMove()) {
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
							pSceneTouchEvent.getY() - getHeight() / 2);
				}
				return true;
			}
		};
		this.attachChild(item);
		this.registerTouchArea(item);
	}

	private void NextArrow() {
		next_arrow = new Sprite(300, 20,
				ResourceManager.getInstance().decoratingRegion[Decorating_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createMenuScene();
					ResourceManager.getInstance().unloadDecorationResources();
					unregisterTouchArea(next_arrow);
					if((ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)) != 1) {
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		this.attachChild(next_arrow);
		this.registerTouchArea(next_arrow);
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),
						new MoveXModifier(0.3f, 320, 290))));
	}
}
