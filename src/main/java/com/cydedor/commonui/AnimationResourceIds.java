/*
 * Holds four static, non-final int ids whose values run consecutively in name order.
 */
package com.cydedor.commonui;

public abstract class AnimationResourceIds {
	public static int slide_in_left = 0x7f010033;
	public static int slide_in_right = 0x7f010034;
	public static int slide_out_left = 0x7f010035;
	public static int slide_out_right = 0x7f010036;
}
