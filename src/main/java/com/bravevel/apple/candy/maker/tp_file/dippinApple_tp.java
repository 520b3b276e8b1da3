/*
 * Names four int IDs, 0 through 3, in alphabetical order of name.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface dippinApple_tp {
	public final static int APPLE1_ID = 0; 
	public final static int APPLE2_ID = 1; 
	public final static int BOWL_ID = 2; 
	public final static int NEXT_ID = 3; 
}
