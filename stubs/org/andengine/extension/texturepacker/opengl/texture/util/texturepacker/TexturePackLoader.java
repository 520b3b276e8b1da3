// AndEngine stand-in (see README).
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a TexturePacker XML pack from the assets: a texture element naming its image, width and
 * height, with one textureregion element (id, x, y, width, height) per region.
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
			// Always builds the atlas with BILINEAR_PREMULTIPLYALPHA and never decodes the image,
			// only opening it to check that it exists, whereas AndEngine's loader takes the
			// filters and pixel format from the texture element.
			BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, number(texture, "width"),
					number(texture, "height"), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				Element region = (Element) regions.item(i);
				library.put(number(region, "id"), new TexturePackerTextureRegion(atlas, number(region, "x"),
						number(region, "y"), number(region, "width"), number(region, "height")));
			}
			return new TexturePack(atlas, library);
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the texture pack " + mAssetBasePath + pAssetPath, e);
		}
	}

	private static int number(Element pElement, String pAttribute) {
		return Integer.parseInt(pElement.getAttribute(pAttribute));
	}
}
