/*
 * Waits past the splash timer to capture the first menu, then picks candy 2 so the plate apple
 * shows frame 1. It opens the candy tab, puts an item on the table and drags it, switches the
 * background, and leaves through the next arrow.
 */
package com.bravevel.apple.candy.maker.scene;

import static org.junit.Assert.*;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class DecoratingTest extends GameTestBase {
	@Test
	public void tabsFillTheHolderAndItemsGoOnTheTable() {
		idle(3.5);
		Scene firstMenu = onShow();
		scenes().createSelectCandyScene();
		tap(185, 610);
		scenes().createDecoratingScene();
		DecoratingScene decorating = scenes().getDecoratingInsatnce();
		assertEquals(1, decorating.apple.getCurrentTileIndex());

		tap(183, 620);
		for (int k = 0; k < 4; k++) {
			for (Sprite icon : decorating.icons[k]) {
				assertEquals(k == 1, icon.isVisible());
			}
		}
		tap(65, 725);
		Sprite candy = (Sprite) decorating.getLastChild();
		assertNotSame(decorating.next_arrow, candy);
		drag(240, 520, 100, 300);
		// The dragged item centres on the finger: 100 - width / 2 = 50 and 300 - height / 2 = 250,
		// which holds for a 100 x 100 item.
		assertEquals(50, candy.getX(), 0.01);
		assertEquals(250, candy.getY(), 0.01);

		tap(65, 620);
		tap(295, 725);
		assertEquals(2, decorating.Bg.getCurrentTileIndex());

		tap(380, 60);
		assertSame(scenes().getMenuSceneInstance(), onShow());
		// The arrow leads to a newly built menu, not to the one shown after the splash.
		assertNotSame(firstMenu, onShow());
	}
}
