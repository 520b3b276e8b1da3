// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion {
	private final ITexture mTexture;
	private final float mWidth, mHeight;

	/**
	 * Unlike AndEngine, which keeps them, the stub drops the position arguments.
	 */
	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY,
			float pTextureWidth, float pTextureHeight) {
		mTexture = pTexture;
		mWidth = pTextureWidth;
		mHeight = pTextureHeight;
	}

	public ITexture getTexture() {
		return mTexture;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
