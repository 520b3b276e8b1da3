/*
 * Names fourteen int IDs, 0 through 13, numbered in alphabetical order of name.
 */
package com.bravevel.apple.candy.maker.tp_file;

public interface selectflavor_tp {
	public final static int BACK_ID = 0; 
	public final static int CONTAINER_ID = 1; 
	public final static int DROPPINGPARTICLES_ID = 2; 
	public final static int HANDLE_ID = 3; 
	/**
	 * The six flavor icon IDs run consecutively from 4 to 9, so icon n has ID n + 3, and
	 * ICON_FLAVOR1 is 4.
	 */
	public final static int ICON_FLAVOR1_ID = 4; 
	public final static int ICON_FLAVOR2_ID = 5; 
	public final static int ICON_FLAVOR3_ID = 6; 
	public final static int ICON_FLAVOR4_ID = 7; 
	public final static int ICON_FLAVOR5_ID = 8; 
	public final static int ICON_FLAVOR6_ID = 9; 
	public final static int ITEMHOLDER_ID = 10; 
	public final static int ITEM_CONTAINER_ID = 11; 
	public final static int NEXT_ID = 12; 
	public final static int PULL_HANDLE_TEXT_ID = 13; 
}
