/*
 * Plays candy selection, apple selection and dipping in a row. It checks that dropping the chosen
 * apple's icon short of the bowl changes nothing, while a drop over the bowl shows the apple in
 * the chosen candy's frame and reveals the arrow to decorating.
 */
package com.bravevel.apple.candy.maker.scene;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class AppleAndDippingTest extends GameTestBase {
	@Test
	public void appleTwoIsDraggedIntoTheBowlAndLeadsToDecorating() throws Exception {
		scenes().createSelectCandyScene();
		// Candy button i sits at x 20 + (i - 1) * 115, so the button at 135 takes this tap. That
		// is button 2, which makes candyIndex 1, the frame checked on the bowl apple later.
		tap(185, 610);
		scenes().creatSelectAppleScene();
		SelectAppleScreen apples = SelectAppleScreen.getInstance();
		assertFalse(apples.next_arrow.isVisible());
		tap(345, 275);
		assertEquals(2, apples.chosenApple);
		assertTrue(apples.apple2.isVisible());
		assertFalse(apples.apple1.isVisible());
		tap(380, 740);

		DippingAppleScene dipping = scenes().getDippingAppleSceneInstance();
		assertSame(dipping, onShow());
		// Only the chosen apple's icon should remain attached to the dipping scene.
		assertNull(dipping.icon_1_apple.getParent());
		assertSame(dipping, dipping.icon_2_apple.getParent());
		AnimatedSprite appleInBowl = field(dipping, "apple_In_Bowl_AnimaedSprite");

		// Dropped short of the bowl, nothing happens.
		drag(240, 120, 240, 300);
		assertTrue(dipping.icon_2_apple.isVisible());
		assertFalse(appleInBowl.isVisible());
		assertFalse(dipping.next_arrow.isVisible());

		drag(240, 300, 240, 500);
		assertFalse(dipping.icon_2_apple.isVisible());
		assertTrue(appleInBowl.isVisible());
		assertEquals(1, appleInBowl.getCurrentTileIndex());
		assertTrue(dipping.next_arrow.isVisible());
		tap(380, 700);
		assertSame(scenes().getDecoratingInsatnce(), onShow());
	}
}
