/*
 * Copies six R.font values into public static int fields of matching names on first class
 * initialization; being non-final, none can be a switch case label.
 */
package com.cydedor.livebet;

@SuppressWarnings("unused")
public abstract class LiveBetFonts {

    public static int livebet_cond  = R.font.livebet_cond;
    public static int livebet_font  = R.font.livebet_font;
    public static int proxima_nova_semibold  = R.font.proxima_nova_semibold;
    public static int proximanova_regular  = R.font.proximanova_regular;
    public static int proximanovacond_regular  = R.font.proximanovacond_regular;
    public static int proximanovacondensed_bold  = R.font.proximanovacondensed_bold;
}
