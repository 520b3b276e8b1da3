/*
 * Names six int IDs, 0 through 5, one for each named item, numbered in alphabetical order of name.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface BoilingMixture_tp {
	public final static int BAKE_CARE_TEXT_ID = 0; 
	public final static int BOWL_ID = 1; 
	public final static int METER_ID = 2; 
	public final static int METER_STRIP_ID = 3; 
	public final static int NEXT_ID = 4; 
	public final static int STOVE_ID = 5; 
}
