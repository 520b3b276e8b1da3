// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion {
	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(ITexture pTexture, TextureRegion... pTextureRegions) {
		super(pTexture, 0, 0, pTextureRegions[0].getWidth(), pTextureRegions[0].getHeight());
		mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}
}
