/*
 * Names sixteen int IDs laid out as a four-by-four grid, 0 through 15.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface mixtureAnim_tp {
	/**
	 * Each BATTERr_c value is 4*r + c, so BATTER2_1 is 4*2 + 1 = 9, and the four IDs of one row
	 * run consecutively.
	 */
	public final static int BATTER0_0_ID = 0; 
	public final static int BATTER0_1_ID = 1; 
	public final static int BATTER0_2_ID = 2; 
	public final static int BATTER0_3_ID = 3; 
	public final static int BATTER1_0_ID = 4; 
	public final static int BATTER1_1_ID = 5; 
	public final static int BATTER1_2_ID = 6; 
	public final static int BATTER1_3_ID = 7; 
	public final static int BATTER2_0_ID = 8; 
	public final static int BATTER2_1_ID = 9; 
	public final static int BATTER2_2_ID = 10; 
	public final static int BATTER2_3_ID = 11; 
	public final static int BATTER3_0_ID = 12; 
	public final static int BATTER3_1_ID = 13; 
	public final static int BATTER3_2_ID = 14; 
	public final static int BATTER3_3_ID = 15; 
}
