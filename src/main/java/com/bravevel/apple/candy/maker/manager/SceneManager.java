/*
 * Keeps one object per game scene, creates each one on demand and switches the engine between
 * them. Each create method first has ResourceManager load that scene's regions, then builds the
 * scene and runs its setup method. It then makes the scene current through setScene(SceneType),
 * which records the type and passes the stored scene to setScene(Scene). setScene(Scene) fetches
 * the engine from ResourceManager on every call, so ResourceManager.prepareManager must have run
 * before any scene is shown. The getters return the stored scenes, which stay null until the
 * matching create method runs.
 */
package com.bravevel.apple.candy.maker.manager;

import com.bravevel.apple.candy.maker.scene.BoilingMixtureScene;
import com.bravevel.apple.candy.maker.scene.DecoratingScene;
import com.bravevel.apple.candy.maker.scene.DippingAppleScene;
import com.bravevel.apple.candy.maker.scene.MenuScene;
import com.bravevel.apple.candy.maker.scene.SelectAppleScreen;
import com.bravevel.apple.candy.maker.scene.SelectCandyScene;
import com.bravevel.apple.candy.maker.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	/**
	 * Created by getInstance on first use and returned on every later call.
	 */
	private static  SceneManager INSTANCE;

	private SplashScene splashScene;
	private MenuScene menuScene;
	private SelectCandyScene selectCandy;
	private BoilingMixtureScene boilMixture;
	private SelectAppleScreen selectApple;
	private DippingAppleScene dippingApple;
	private DecoratingScene decorating;

	/**
	 * Starts at SCENE_SPLASH; setScene(SceneType), which every create method calls, changes it.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private Engine engine;
	private Scene currentScene;

	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_SELECT_CANDY,
		Scene_BoilMixture,
		Scene_SelectApple,
		Scene_DippingFruit,
		SCENE_DECORATING
	}

	public static SceneManager getInstance(){
		if(INSTANCE == null){
			INSTANCE = new SceneManager();
		}
		return INSTANCE;
	}

	public Scene getCurrentScene()
	{
		return currentScene;
	}

	public SceneType getCurSceneType()
	{
		return currentSceneType;
	}

	public void setScene(Scene scene)
	{
		// The engine is read on each call instead of being cached, so it reflects whatever
		// prepareManager last stored.
		engine = ResourceManager.getInstance().engine;
		engine.setScene(scene);
		currentScene = scene;
	}

	public void setScene(SceneType sceneType)
	{
		currentSceneType = sceneType;
		// Each case passes the field filled by the matching create method; until that method has
		// run, the field is null.
		switch (sceneType)
		{
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_SELECT_CANDY:
			setScene(selectCandy);
			break;
		case Scene_BoilMixture:
			setScene(boilMixture);
			break;
		case Scene_SelectApple:
			setScene(selectApple);
			break;
		case Scene_DippingFruit:
			setScene(dippingApple);
			break;
		case SCENE_DECORATING:
			setScene(decorating);
			break;

		default:
			break;
		}
	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateResourcesCallback)
	{
		// Regions are loaded before the scene object is created and set up.
		ResourceManager.getInstance().loadSplashResources();
		splashScene = new SplashScene();
		splashScene.createScene();

		setScene(SceneType.SCENE_SPLASH);
		// The engine's callback receives the splash scene only after it has been made current; the
		// other create methods return their scene instead.
		pOnCreateResourcesCallback.onCreateSceneFinished(splashScene);
	}

	public Scene createMenuScene(){
		// Calling this again reloads the menu pack and replaces the stored menu scene.
		ResourceManager.getInstance().loadMenuScenResources();
		menuScene = new MenuScene();
		menuScene.createMenuScene();

		setScene(SceneType.SCENE_MENU);
		return menuScene;
	}

	public MenuScene getMenuSceneInstance(){
		return menuScene;
	}

	public Scene createSelectCandyScene(){
		ResourceManager.getInstance().loadselectCandyResources();
		selectCandy = new SelectCandyScene();
		selectCandy.createSelectCandyScene();

		setScene(SceneType.SCENE_SELECT_CANDY);
		return selectCandy;
	}

	public SelectCandyScene getSelectCandySceneInstance(){
		return selectCandy;
	}

	public Scene createBoilingMixtureScene(){
		ResourceManager.getInstance().loadBoilingMixtureResources();
		boilMixture = new BoilingMixtureScene();
		boilMixture.createBoilMixture();

		setScene(SceneType.Scene_BoilMixture);
		return boilMixture;
	}

	public BoilingMixtureScene getBoilingMixtureSceneInstance(){
		return boilMixture;
	}

	public Scene creatSelectAppleScene(){
		ResourceManager.getInstance().loadSelectAppleResources();
		selectApple = new SelectAppleScreen();
		selectApple.createSelectAppleScene();

		setScene(SceneType.Scene_SelectApple);
		return selectApple;
	}

	public SelectAppleScreen getSelectAppleScreenInstance(){
		return selectApple;
	}

	public Scene creatDippingAppleScene(){
		ResourceManager.getInstance().loadDippingAppleResources();
		dippingApple = new DippingAppleScene();
		dippingApple.createDippingApple();

		setScene(SceneType.Scene_DippingFruit);
		return dippingApple;
	}

	public DippingAppleScene getDippingAppleSceneInstance(){
		return dippingApple;
	}

	public Scene createDecoratingScene(){
		ResourceManager.getInstance().loadDecorationResources();
		decorating = new DecoratingScene();
		decorating.createDecorating();

		setScene(SceneType.SCENE_DECORATING);
		return decorating;
	}
	public DecoratingScene getDecoratingInsatnce(){
		return decorating;
	}

}
