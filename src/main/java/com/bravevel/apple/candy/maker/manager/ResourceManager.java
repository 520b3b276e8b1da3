/*
 * Loads and unloads the texture regions that each game scene draws, through one shared instance
 * that callers reach with getInstance(). prepareManager must run first, because every pack loader
 * reads activity for its texture manager and assets, and getSimpleRegion and getTiledRegion also
 * read engine. Each scene has a public load method that hands off to a private loader. That loader
 * opens one TexturePacker XML from a fixed asset folder, loads the pack's texture, and fills a
 * public array whose entry i is the pack region with id i. The matching unload method releases
 * that texture and clears its array. The remaining helpers build one-off regions from single
 * images or packs and do not store them.
 */
package com.bravevel.apple.candy.maker.manager;

import com.bravevel.apple.candy.maker.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

	/**
	 * Created when the class loads, so getInstance never returns null; prepareManager writes into
	 * this object.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	public Engine engine;
	public Game activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;//vertex buffer object manager
	/**
	 * Each array stays null until its load method runs, and its unload method sets it back to
	 * null; mixtureRegion is the one exception, since unloadselectCandyResources releases its
	 * texture but leaves the array set.
	 */
	public TextureRegion []splashRegion;
	public TextureRegion []menuSceneRegion;
	public TextureRegion []selectCandyRegion;
	public TextureRegion []mixtureRegion;
	public TextureRegion []boilingMixtureRegion;
	public TextureRegion []selecAppleRegion;
	public TextureRegion []dippingAppleRegion;
	public TextureRegion []decoratingRegion;

	public ResourceManager() {}

	/**
	 * Only stores the four references. Call it before any load or region helper, since they all
	 * read activity or engine from this instance.
	 */
	public static void prepareManager(Engine engine, Game activity,Camera camera,VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	public void loadSplashResources() {
		loadSplashGraphics();
	}
	public void unloadSplashResources() {
		// Both splash regions come from one pack and share its texture, so unloading the texture
		// of element 0 releases them all. Calling this before loading, or calling it twice, throws
		// NullPointerException because the array is null.
		splashRegion[0].getTexture().unload();
		splashRegion = null;
	}
	private void loadSplashGraphics() {
		// Only pack ids 0 and 1 are used, so splashRegion has two entries.
		int ids[] = {0,1};
		String SplashAtlasXML = "splash_tp.xml";
		String path = "gfx/scene_splash/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		try{
			// path is the asset folder the loader works from; the XML name is passed separately
			// when loading.
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), path);
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),SplashAtlasXML);
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		// An exception while loading is only printed, so texturePackLibrary is still null here and
		// the first get below throws NullPointerException. Every loader in this class follows the
		// same pattern.
		splashRegion = new TextureRegion[ids.length];
		splashRegion[0] = texturePackLibrary.get(ids[0]);
		splashRegion[1] = texturePackLibrary.get(ids[1]);
	}

	public void loadMenuScenResources() {
		loadMenuScenGraphics();
	}
	public void unloadMenuScenResources() {
		menuSceneRegion[0].getTexture().unload();
		menuSceneRegion = null;
	}
	private void loadMenuScenGraphics() {
		// ids is just 0 to 5, so region i is the pack region with id i; the later loaders use the
		// same identity mapping with other lengths.
		int []ids = new int[6];
		for(int i=0; i<ids.length; i++){
			ids[i] = i;
		}
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		// The array is allocated before the try, so its length, not the pack contents, decides how
		// many regions are read.
		menuSceneRegion = new TextureRegion[ids.length];
		String menuAtlasXML = "menuScene_tp.xml";
		String path = "gfx/scene_MenuScene/";
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), path);		
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),menuAtlasXML);				
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<menuSceneRegion.length; i++){
			menuSceneRegion[i] = texturePackLibrary.get(ids[i]);
		}
	}

	public void loadselectCandyResources() {
		loadselectCandyGraphics();
	}
	public void unloadselectCandyResources() {
		// loadselectCandyGraphics loads two packs, so both textures are released here; only
		// selectCandyRegion is set to null.
		selectCandyRegion[0].getTexture().unload();
		mixtureRegion[0].getTexture().unload();
		selectCandyRegion = null;
	}

	private void loadselectCandyGraphics() {
		// These 26 ids are reused for the mixture pack as well, so both packs are read for ids 0
		// to 25.
		int []ids = new int[26];
		for(int i=0; i<ids.length; i++){
			ids[i] = i;
		}
		//***********************  Select Candy***************************
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		selectCandyRegion = new TextureRegion[ids.length];
		String selectCandy = "selectCandy_tp.xml";
		String selectCandyPath = "gfx/scene_SelectCandy/";
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), selectCandyPath);   		
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),selectCandy); 			
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<selectCandyRegion.length; i++){
			selectCandyRegion[i] = texturePackLibrary.get(ids[i]);
		}

		//*********************** Mixture Animation ***************************
		texturePackLibrary = null;
		mixtureRegion = new TextureRegion[ids.length];
		String mixture = "mixtureAnim_tp.xml";
		// Uses the same folder as the select-candy pack but a separate XML.
		String mixturePath = "gfx/scene_SelectCandy/";
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), mixturePath);   		
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),mixture);			
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<mixtureRegion.length; i++){
			mixtureRegion[i] = texturePackLibrary.get(ids[i]);
		}
	}

	public void loadBoilingMixtureResources() {
		loadBoilingMixtureGraphics();
	}
	public void unloadBoilingMixtureResources() {
		boilingMixtureRegion[0].getTexture().unload();
		boilingMixtureRegion = null;
	}
	private void loadBoilingMixtureGraphics() {
		// The boiling animation pack is read for ids 0 to 9.
		int []ids = new int[10];
		for(int i=0; i<ids.length; i++){
			ids[i] = i;
		}
		//***********************  boiling mixture animation ***************************
		String boil_mixture = "BoilingMixture_tp.xml";
		String boil_mixture_Path = "gfx/scene_BoilingMixture/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		boilingMixtureRegion = new TextureRegion[ids.length];
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), boil_mixture_Path);
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),boil_mixture);
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<boilingMixtureRegion.length; i++){
			boilingMixtureRegion[i] = texturePackLibrary.get(ids[i]);
		}
	}

	public void loadSelectAppleResources() {
		loadSelectAppleGraphics();
	}
	public void unloadSelectAppleResources() {
		selecAppleRegion[0].getTexture().unload();
		selecAppleRegion = null;
	}
	private void loadSelectAppleGraphics() {
		// The select-apple pack is read for ids 0 to 14.
		int [] ids = new int[15];
		for(int i=0; i<ids.length; i++){
			ids[i] = i;
		}
		//************************** select apple ****************************************
		String selectApple = "selectApple_tp.xml";
		String selectApplePath = "gfx/scene_SelectApple/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		selecAppleRegion = new TextureRegion[ids.length];
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), selectApplePath);
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),selectApple);
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<selecAppleRegion.length; i++){
			selecAppleRegion[i] = texturePackLibrary.get(ids[i]);
		}
	}

	public void loadDippingAppleResources() {
		loadDippingAppleGraphics();
	}
	public void unloadDippingAppleResources() {
		dippingAppleRegion[0].getTexture().unload();
		dippingAppleRegion = null;
	}
	private void loadDippingAppleGraphics() {
		// The dipping pack is also read for ids 0 to 14, from its own folder and XML.
		int [] ids = new int[15];
		for(int i=0; i<ids.length; i++){
			ids[i] = i;
		}
		//************************** dipping apple ****************************************
		String dippingApple = "dippinApple_tp.xml";
		String dippingApplePath = "gfx/scene_DippingFruite/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		dippingAppleRegion = new TextureRegion[ids.length];
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), dippingApplePath);
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),dippingApple);
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<dippingAppleRegion.length; i++){
			dippingAppleRegion[i] = texturePackLibrary.get(ids[i]);
		}
	}

	public void loadDecorationResources() {
		loadDecorationGraphics();
	}
	public void unloadDecorationResources() {
		decoratingRegion[0].getTexture().unload();
		decoratingRegion = null;
	}
	private void loadDecorationGraphics() {
		// The decoration pack is read for ids 0 to 65, the largest set in this class.
		int [] ids = new int[66];
		for(int i=0; i<ids.length; i++){
			ids[i] = i;
		}
		//************************** decorating ****************************************
		String decorating = "Decorating_tp.xml";
		String decoratingPath = "gfx/scene_Decoration/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		decoratingRegion = new TextureRegion[ids.length];
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), decoratingPath);
			final TexturePack texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),decorating);
			texturePack.loadTexture();
			texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
		}catch(Exception ex){
			ex.printStackTrace(); 
		}
		for(int i=0; i<decoratingRegion.length; i++){
			decoratingRegion[i] = texturePackLibrary.get(ids[i]);
		}
	}

	/**
	 * Each call creates and loads a new width by height atlas and places the asset image name at
	 * its top-left corner. The atlas is not kept here, so the returned region's texture is the
	 * only handle for later unloading.
	 */
	public TextureRegion getSimpleRegion(int width, int height, String name){
		BitmapTextureAtlas commonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTextureAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas,activity,name,0,0);
	}

	/**
	 * Works like getSimpleRegion, but the image is split into col columns and row rows of equal
	 * tiles. For example, a 256x128 image with col 4 and row 2 gives eight 64x64 tiles.
	 */
	public TiledTextureRegion getTiledRegion(int width, int height, String name, int col, int row){
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, activity,name,0,0,col,row);
	}

	/**
	 * Builds one animated region from a single texture pack. With frameCount 0 the frames are
	 * exactly the pack ids listed in frameIds, in that order, so repeats are allowed; for example
	 * {0,1,1,2} gives four frames. Any other value ignores frameIds and takes ids 0 to frameCount-1;
	 * for example 4 gives frames 0, 1, 2 and 3.
	 */
	public TiledTextureRegion getAnimatedRegion(String absolutePath,String texturePackerXml,int []frameIds,int frameCount){

		TiledTextureRegion texture = null;
		// getTexturePack returns null if reading the XML threw, and then the next line throws
		// NullPointerException.
		TexturePack texturePackForAnimatedSprite = getTexturePack(absolutePath, texturePackerXml);
		TexturePackTextureRegionLibrary texturePackLibrary = texturePackForAnimatedSprite.getTexturePackTextureRegionLibrary();

		if (frameCount == 0) { // use only the frame indices given in frameIds
			TexturePackerTextureRegion [] frames = new TexturePackerTextureRegion[frameIds.length];
			for(int i=0; i<frames.length; i++){
				frames[i] = texturePackLibrary.get(frameIds[i]);
			}
			// Every frame refers to the pack's single texture, which the tiled region wraps
			// together with the chosen frame regions.
			texture = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), frames);
		}
		else{
			// use the first frameCount frames of the pack
			TexturePackerTextureRegion [] frames = new TexturePackerTextureRegion[frameCount];
			for(int i=0; i<frames.length; i++){
				frames[i] = texturePackLibrary.get(i);			
			}
			texture = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), frames);
		}
		return texture;
	}
	/**
	 * Returns null if the loader or XML read throws. If only loadTexture throws, it returns the
	 * parsed pack with its texture not loaded. Exceptions are printed, not rethrown.
	 */
	private TexturePack getTexturePack(String absolutePath,String xmlName) 
	{
		TexturePack texturePack = null;
		try{
			final TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), absolutePath);			
			texturePack = texturePackLoader.loadFromAsset(activity.getAssets(),xmlName);
			texturePack.loadTexture();
		}catch(Exception ex){
			ex.printStackTrace(); 

		}
		return texturePack;
	}

}
