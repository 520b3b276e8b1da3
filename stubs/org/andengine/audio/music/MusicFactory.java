// AndEngine stand-in (see README).
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {
	/** Opens the asset, so a missing file fails as on a device. */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
