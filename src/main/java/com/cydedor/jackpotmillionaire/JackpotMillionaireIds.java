/*
 * Copies three R.drawable values into public static int fields of the same names when the class is
 * first initialized.
 */
package com.cydedor.jackpotmillionaire;

public abstract class JackpotMillionaireIds {

    public static int daily_jp_banner_text  = R.drawable.daily_jp_banner_text;
    public static int jackpot_millionaire_banner_bg = R.drawable.jackpot_millionaire_banner_bg;
    public static int weekly_jp_banner_text  = R.drawable.weekly_jp_banner_text;
}
