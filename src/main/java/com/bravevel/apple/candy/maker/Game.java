/*
 * Builds a fixed-portrait 480 x 800 engine and then runs AndEngine's start-up in order:
 * onCreateResources hands the engine, activity, camera and vertex buffer manager to
 * ResourceManager, onCreateScene asks SceneManager for the splash, and onPopulateScene arms the
 * timer that swaps in the menu. Scenes later reach back through ResourceManager's activity to read
 * the shared preferences, and the back key is routed by the type of the scene SceneManager reports
 * as current.
 */
package com.bravevel.apple.candy.maker;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.bravevel.apple.candy.maker.manager.ResourceManager;
import com.bravevel.apple.candy.maker.manager.SceneManager;
import com.bravevel.apple.candy.maker.scene.SoundClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The activity: shows the splash scene, and after three seconds of engine time the menu.
 */
public class Game extends BaseGameActivity {
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// Google's test unit for interstitials, which serves only test ads.
	private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
	private Camera camera;
	private InterstitialAd interstitialAd;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument asks for full screen, and RatioResolutionPolicy keeps the 480:800
		// aspect on any display.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// SoundClass builds its Music objects through the engine's music manager, and that manager
		// exists only when music is enabled here.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// This call must stay ahead of SoundClass.getInstance, because the SoundClass constructor
		// reads the engine and activity that ResourceManager receives here.
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		SoundClass.getInstance();
		// The engine moves on to onCreateScene only once this callback is called.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The handler is registered on the splash scene, so it fires once that scene's updates
		// have counted 3 s. It builds the menu before the splash resources are unloaded.
		pScene.registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				SceneManager.getInstance().createMenuScene();
				ResourceManager.getInstance().unloadSplashResources();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * The game's one private preferences file; "soundInfo" 1 there keeps the sounds silent.
	 */
	public SharedPreferences getSharedPreferences() {
		// The file name is the package name, so every caller gets the same store.
		return getSharedPreferences(getPackageName(), MODE_PRIVATE);
	}

	/**
	 * Shows the interstitial if one has loaded, and asks for one otherwise.
	 */
	public void admobInterstial() {
		// The ad object is created and used only on the UI thread, whatever thread calls this
		// method.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The ad is created on the first call, and that call can only request one, so an
				// ad can show at the earliest on a later call after loading has finished.
				if (interstitialAd == null) {
					interstitialAd = new InterstitialAd(Game.this);
					interstitialAd.setAdUnitId(INTERSTITIAL_UNIT_ID);
				}
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

	/**
	 * Back on the boiling or dipping scene opens its exit dialog.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key, so the activity stays open behind the dialog. Any
			// other scene or key goes to the default handling.
			switch (SceneManager.getInstance().getCurSceneType()) {
			case Scene_BoilMixture:
				SceneManager.getInstance().getBoilingMixtureSceneInstance().appearDialog();
				return true;
			case Scene_DippingFruit:
				SceneManager.getInstance().getDippingAppleSceneInstance().appearDialog();
				return true;
			default:
				break;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
