/*
 * Checks that the back key opens the exit dialog of the scene on show, not of the scene built
 * last. The dialog image sits at x 0 while open and moves to -481 after "no" is tapped.
 */
package com.bravevel.apple.candy.maker.scene;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.junit.Test;

public class ExitDialogTest extends GameTestBase {
	private void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The 0.3 s idle gives the dialog's movement time to finish before positions are read.
		idle(0.3);
	}

	@Test
	public void backOnBoilingSlidesTheDialogInAndNoSlidesItOut() {
		scenes().createSelectCandyScene();
		scenes().createBoilingMixtureScene();
		BoilingMixtureScene boil = scenes().getBoilingMixtureSceneInstance();
		back();
		assertEquals(0, boil.transImg.getX(), 0.01);
		tap(332, 495);
		idle(0.3);
		assertEquals(-481, boil.transImg.getX(), 0.01);
		assertSame(boil, onShow());
	}

	@Test
	public void backFollowsTheSceneOnShow() {
		scenes().createSelectCandyScene();
		scenes().createBoilingMixtureScene();
		scenes().creatSelectAppleScene();
		back();
		assertEquals(481, scenes().getBoilingMixtureSceneInstance().transImg.getX(), 0.01);
		scenes().creatDippingAppleScene();
		back();
		assertEquals(0, scenes().getDippingAppleSceneInstance().transImg.getX(), 0.01);
	}
}
