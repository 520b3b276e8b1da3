/*
 * Names a single int ID, SPLASH_ID, fixed at 0.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface splash_tp {
	public final static int SPLASH_ID = 0; 
}
