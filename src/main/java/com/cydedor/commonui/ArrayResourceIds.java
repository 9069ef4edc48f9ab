/*
 * Holds three static int ids, consecutive and ascending in name order.
 */
package com.cydedor.commonui;

public abstract class ArrayResourceIds {
	public static int month_names = 0x7f030001;
	public static int ordinals = 0x7f030002;
	public static int weekday_names = 0x7f030003;
}
