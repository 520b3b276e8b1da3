// AndEngine stand-in (see README).
package org.andengine.audio.music;

/** Keeps the playing state and position; no sound device here. */
public class Music {
	private boolean mPlaying;
	private int mPosition;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void seekTo(int pMilliseconds) {
		mPosition = pMilliseconds;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
