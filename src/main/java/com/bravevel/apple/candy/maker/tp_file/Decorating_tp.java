/*
 * Names thirty-two int IDs, 0 through 31, numbered in alphabetical order of name, so each value
 * equals its constant's position in the list.
 */
package com.bravevel.apple.candy.maker.tp_file;

/**
 * Fields of an interface are compile-time constants, so their values are copied into every class
 * that reads them, and renumbering means rebuilding those classes too.
 */
public interface Decorating_tp {
	public final static int BASKET_ID = 0; 
	public final static int BG_ICON_1_ID = 1; 
	public final static int BG_ICON_2_ID = 2; 
	public final static int BG_ICON_3_ID = 3; 
	public final static int BG_ICON_4_ID = 4; 
	public final static int BTN_BG_ID = 5; 
	public final static int BTN_CANDY_ID = 6; 
	public final static int BTN_SIDEORDER_ID = 7; 
	public final static int BTN_SWEETS_ID = 8; 
	/**
	 * Each _1 and _2 pair for eat, mail, more and save gets adjacent IDs, for example 9 and 10 for
	 * eat.
	 */
	public final static int BTTN_EAT_1_ID = 9; 
	public final static int BTTN_EAT_2_ID = 10; 
	public final static int BTTN_MAIL_1_ID = 11; 
	public final static int BTTN_MAIL_2_ID = 12; 
	public final static int BTTN_MORE_1_ID = 13; 
	public final static int BTTN_MORE_2_ID = 14; 
	public final static int BTTN_SAVE_1_ID = 15; 
	public final static int BTTN_SAVE_2_ID = 16; 
	public final static int CANDY1_ID = 17; 
	public final static int CANDY2_ID = 18; 
	public final static int CANDY3_ID = 19; 
	public final static int CANDY4_ID = 20; 
	public final static int DRINK1_ID = 21; 
	public final static int DRINK2_ID = 22; 
	public final static int DRINK3_ID = 23; 
	public final static int DRINK4_ID = 24; 
	public final static int ITEM_HOLDER_ID = 25; 
	public final static int NEXT_ID = 26; 
	public final static int PLATE_ID = 27; 
	public final static int SWEET1_ID = 28; 
	public final static int SWEET2_ID = 29; 
	public final static int SWEET3_ID = 30; 
	public final static int SWEET4_ID = 31; 
}
