/*
 * Exposes drawable resource ids from the generated R class as static int fields of an abstract
 * holder, so other code can reach these images through LuckyDrawables instead of R.drawable.
 */
package com.cydedor.lucky6;

/**
 * The fields are public and not final, so each is copied from R.drawable once when the class
 * initializes, and any caller can reassign it for every later reader.
 */
public abstract class LuckyDrawables {

    public static int ic_statistics = R.drawable.ic_statistics;
    public static int ic_lucky_6 = R.drawable.ic_lucky_6;
    public static int ic_fast_six = R.drawable.ic_fast_six;
    public static int ic_lucky_clover = R.drawable.ic_lucky_clover;
    public static int ic_clover_green = R.drawable.ic_clover_green;
    public static int ic_heart_clover_mix = R.drawable.ic_heart_clover_mix;

    public static int ic_selected_not = R.drawable.ic_selected_not;
    public static int ic_saved = R.drawable.ic_saved;
    public static int ic_x_small = R.drawable.ic_x_small;
    public static int ic_lucky_fast_symbol = R.drawable.ic_lucky_fast_symbol;
    public static int ic_arrow_button = R.drawable.ic_arrow_button;
    public static int ic_cancel_alt = R.drawable.ic_cancel_alt;
    public static int ic_slash = R.drawable.ic_slash;
    public static int ic_info_white = R.drawable.ic_info_white;
    public static int bg_lucky = R.drawable.bg_lucky;
    public static int bck_lucky2m_animation_placeholder = R.drawable.bck_lucky2m_animation_placeholder;
    public static int bck_lucky6_animation_placeholder = R.drawable.bck_lucky6_animation_placeholder;
}
