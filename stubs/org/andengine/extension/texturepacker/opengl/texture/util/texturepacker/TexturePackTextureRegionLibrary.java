// AndEngine stand-in (see README).
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

public class TexturePackTextureRegionLibrary {
	private final Map<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<>();

	public void put(int pID, TexturePackerTextureRegion pTexturePackerTextureRegion) {
		mIDMapping.put(pID, pTexturePackerTextureRegion);
	}

	public TexturePackerTextureRegion get(int pID) {
		return mIDMapping.get(pID);
	}
}
