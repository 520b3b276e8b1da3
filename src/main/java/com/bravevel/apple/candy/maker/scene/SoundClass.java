/*
 * Holds the two Music objects that scenes play, created lazily from the sfx assets through the
 * engine's music manager. If loading throws IOException, the stack trace is printed and any field
 * not yet assigned stays null.
 */
package com.bravevel.apple.candy.maker.scene;

import com.bravevel.apple.candy.maker.manager.ResourceManager;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;

import java.io.IOException;

/**
 * The game's two sounds, loaded from the assets on the first call, after
 * ResourceManager.prepareManager has run.
 */
public class SoundClass {
	private static SoundClass INSTANCE;

	public Music next;
	public Music clockSound;

	private SoundClass() {
		ResourceManager resourceManager = ResourceManager.getInstance();
		try {
			next = MusicFactory.createMusicFromAsset(resourceManager.engine.getMusicManager(), resourceManager.activity, "sfx/next.wav");
			clockSound = MusicFactory.createMusicFromAsset(resourceManager.engine.getMusicManager(), resourceManager.activity, "sfx/clock.wav");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static SoundClass getInstance() {
		// Game makes the first call in onCreateResources, so later callers share the Music objects
		// loaded there.
		if (INSTANCE == null) {
			INSTANCE = new SoundClass();
		}
		return INSTANCE;
	}
}
