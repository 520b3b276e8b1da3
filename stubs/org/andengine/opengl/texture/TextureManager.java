// AndEngine stand-in (see README).
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

/** Keeps the textures that are loaded; on a device each holds GPU memory until it is unloaded. */
public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<>();

	public void loadTexture(ITexture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(ITexture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}
}
