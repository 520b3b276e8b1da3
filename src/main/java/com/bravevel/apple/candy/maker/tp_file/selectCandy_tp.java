/*
 * Names eleven int IDs, 0 through 10, numbered in alphabetical order of name.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface selectCandy_tp {
	public final static int BANNER_ID = 0; 
	/**
	 * The four candy button IDs run consecutively from 1 to 4, so button n has ID n.
	 */
	public final static int CANDY_BTN_1_ID = 1; 
	public final static int CANDY_BTN_2_ID = 2; 
	public final static int CANDY_BTN_3_ID = 3; 
	public final static int CANDY_BTN_4_ID = 4; 
	public final static int MILK0_ID = 5; 
	public final static int MILK_IN_PLATE_ID = 6; 
	public final static int NEXT_ID = 7; 
	public final static int PLATE_ID = 8; 
	public final static int SUGAR_ID = 9; 
	public final static int WHITESUGAR_IN_PLATE_ID = 10; 
}
