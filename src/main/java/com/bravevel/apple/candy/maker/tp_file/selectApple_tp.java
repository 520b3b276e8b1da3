/*
 * Names six int IDs, 0 through 5, in alphabetical order of name, so the apple pair and the icon
 * pair each get adjacent values.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface selectApple_tp {
	public final static int APPLE1_ID = 0; 
	public final static int APPLE2_ID = 1; 
	public final static int ICON_APPLE1_ID = 2; 
	public final static int ICON_APPLE2_ID = 3; 
	public final static int NEXT_ID = 4; 
	public final static int PLATE_ID = 5; 
}
