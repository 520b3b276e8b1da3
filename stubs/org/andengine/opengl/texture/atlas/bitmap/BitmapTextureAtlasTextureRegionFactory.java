// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Places an image from the assets in an atlas; its region has the image's real size. */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		int[] size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	/** Cuts the image into pTileColumns by pTileRows equal tiles, row by row. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY,
			int pTileColumns, int pTileRows) {
		int[] size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY);
		int tileWidth = size[0] / pTileColumns;
		int tileHeight = size[1] / pTileRows;
		TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pBitmapTextureAtlas, pTextureX + i % pTileColumns * tileWidth,
					pTextureY + i / pTileColumns * tileHeight, tileWidth, tileHeight);
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}

	/**
	 * Reads only the image's size and checks that it fits in the atlas. Unlike AndEngine, which
	 * puts the image's pixels in the atlas and adds its asset base path in front of the path, this
	 * stub loads no pixels and opens the path as given.
	 */
	private static int[] place(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || pTextureX + options.outWidth > pBitmapTextureAtlas.getWidth()
				|| pTextureY + options.outHeight > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " does not fit the atlas.");
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
