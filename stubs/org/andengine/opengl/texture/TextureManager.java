// AndEngine stand-in (see README).
package org.andengine.opengl.texture;

public class TextureManager {
	/** On a device this uploads the texture to the GPU; with nothing drawn here there is nothing to upload. */
	public void loadTexture(ITexture pTexture) {
	}
}
