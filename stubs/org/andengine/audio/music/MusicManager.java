// AndEngine stand-in (see README).
package org.andengine.audio.music;

public class MusicManager {
}
