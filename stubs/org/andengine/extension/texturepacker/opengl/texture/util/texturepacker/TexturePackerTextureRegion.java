// AndEngine stand-in (see README).
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	public TexturePackerTextureRegion(ITexture pTexture, int pX, int pY, int pWidth,
			int pHeight) {
		super(pTexture, pX, pY, pWidth, pHeight);
	}
}
