// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion {
	private final float mWidth, mHeight;

	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY,
			float pTextureWidth, float pTextureHeight) {
		mWidth = pTextureWidth;
		mHeight = pTextureHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
