/*
 * Names five int IDs, 0 through 4.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface menuScene_tp {
	public final static int LOGO_ID = 0; 
	/**
	 * Declared before PLAY_BTN_ID but valued 2, one above it.
	 */
	public final static int PLAY_BTN2_ID = 2; 
	public final static int PLAY_BTN_ID = 1; 
	public final static int SOUND_OFF_ID = 3; 
	public final static int SOUND_ON_ID = 4; 
}
