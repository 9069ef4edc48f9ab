/*
 * Drawable resource IDs for the greektombo package, held as public static ints marked @DrawableRes
 * so that lint checks they are used where a drawable is expected.
 */
package com.cydedor.greektombo;

import androidx.annotation.DrawableRes;

public abstract class GreekTomboDrawables {
	/**
	 * The active and inactive circle entries are separate drawables; the caller picks one of the
	 * two IDs.
	 */
	@DrawableRes
	public static int tombo_circle_active = 2131232552;

	@DrawableRes
	public static int tombo_circle_inactive = 2131232553;

	@DrawableRes
	public static int ic_tombo_name_background = 2131232200;

	@DrawableRes
	public static int ic_tombo_offer_button = 2131232201;

	/**
	 * These fields are not final, so any code can reassign an ID at runtime, and readers see
	 * whatever value was stored last.
	 */
	@DrawableRes
	public static int ic_quick_keno = 2131232123;

	@DrawableRes
	public static int ic_tombo_menu = 2131232199;

	@DrawableRes
	public static int ic_draw_chooser_background_active = 2131231719;

	@DrawableRes
	public static int statistics_bubble = 2131232543;

	@DrawableRes
	public static int ic_tombo_results = 2131232202;

	@DrawableRes
	public static int ic_draw_chooser_background = 2131231718;

	@DrawableRes
	public static int ic_selected = 2131232151;

	@DrawableRes
	public static int ic_arrow_up = 2131231547;

	@DrawableRes
	public static int ic_circle_down = 2131231679;

	@DrawableRes
	public static int ic_not_selected = 2131232054;

	@DrawableRes
	public static int ic_cancel_alt = 2131231585;

	@DrawableRes
	public static int ic_circle_up = 2131231681;

	@DrawableRes
	public static int ic_tombo_saved = 2131232203;
}
