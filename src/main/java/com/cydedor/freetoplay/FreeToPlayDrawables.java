/*
 * Drawable resource IDs for the freetoplay package, held as public static ints marked
 * @DrawableRes; MatchResult2 reads ic_match_won and ic_match_lost for its icons.
 */
package com.cydedor.freetoplay;

import androidx.annotation.DrawableRes;

public abstract class FreeToPlayDrawables {
	@DrawableRes
	public static int ic_no_offer_empty = 2131232052;

	@DrawableRes
	public static int ic_match_won = 2131231879;

	@DrawableRes
	public static int ic_match_lost = 2131231878;

	@DrawableRes
	public static int bottom_shadow = 2131231270;

	@DrawableRes
	public static int ic_rules_point = 2131232134;

	@DrawableRes
	public static int tutorial_light_beam = 2131232557;

	@DrawableRes
	public static int ic_bet_stop = 2131231563;
}
