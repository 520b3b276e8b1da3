/*
 * Walks from candy selection to boiling and then to apple selection. It traces the batter frames
 * and the 2 s arrow timer, then the boiling turn with its sound, meter and arrow.
 */
package com.bravevel.apple.candy.maker.scene;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class CandyAndBoilingTest extends GameTestBase {
	@Test
	public void candyThreeBoilsItsRowAndLeadsToAppleSelection() throws Exception {
		scenes().createSelectCandyScene();
		SelectCandyScene candy = SelectCandyScene.getInstance();
		tap(80, 225);
		tap(400, 225);
		assertTrue(candy.milk_in_plate.isVisible());
		assertTrue(candy.sugar_in_plate.isVisible());

		// Button 3 starts at x 20 + 2 * 115 = 250, so this tap picks candy index 2 and first frame
		// 2 * 4 = 8.
		tap(300, 610);
		assertEquals(8, candy.firstFrame);
		assertEquals(2, candy.candyIndex);
		idle(0.7);
		// 0.7 s falls inside the second 500 ms frame, so the tile is 8 + 1 = 9.
		assertEquals(9, candy.mixture.getCurrentTileIndex());
		assertFalse(candy.next_arrow.isVisible());
		idle(1.5);
		// After 2.2 s the single play of the animation has stopped on its last frame, 11, and the
		// 2 s timer has shown the arrow.
		assertEquals(11, candy.mixture.getCurrentTileIndex());
		assertTrue(candy.next_arrow.isVisible());
		tap(380, 730);

		BoilingMixtureScene boil = scenes().getBoilingMixtureSceneInstance();
		assertSame(boil, onShow());
		// The clock sound is paused first, so isPlaying afterwards proves the tap started it.
		SoundClass.getInstance().clockSound.pause();
		tap(240, 225);
		idle(0.25);
		AnimatedSprite boiling = field(boil, "boilingMixture_AnimaedSprite");
		assertEquals(10, boiling.getCurrentTileIndex());
		assertTrue(SoundClass.getInstance().clockSound.isPlaying());
		assertEquals(20, boil.meter_strip.getRotation(), 2);

		// The arrow's place takes no touch until the 6 s turn ends.
		tap(380, 300);
		assertSame(boil, onShow());
		assertFalse(boil.next_arrow.isVisible());
		idle(6);
		assertTrue(boil.next_arrow.isVisible());
		assertEquals(0, boil.meter_strip.getRotation(), 0.01);
		assertFalse(SoundClass.getInstance().clockSound.isPlaying());
		tap(380, 300);
		assertSame(scenes().getSelectAppleScreenInstance(), onShow());
	}
}
