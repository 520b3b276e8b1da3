/*
 * createScene stretches the splash region over the 480 x 800 camera and attaches the logo after
 * it, so the logo draws on top. Both regions are indexed from ResourceManager.splashRegion, which
 * must already be loaded.
 */
package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.tp_file.splash_tp;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The splash picture over the whole screen, with the logo over it.
 */
public class SplashScene extends Scene {
	Sprite splash, logo;

	public void createScene() {
		splash = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().splashRegion[splash_tp.SPLASH_ID], ResourceManager.getInstance().vbom);
		this.attachChild(splash);
		logo = new Sprite(90, 300, ResourceManager.getInstance().splashRegion[1], ResourceManager.getInstance().vbom);
		this.attachChild(logo);
	}
}
