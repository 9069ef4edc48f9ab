/*
 * Republishes R.drawable values as public static int fields of the same names, so code can reach
 * them through LiveBetDrawables. Each field copies its value once, in declaration order, when the
 * class is first initialized. The fields are not final, so they are not constant expressions and
 * cannot serve as switch case labels. Fields are listed in name order.
 */
package com.cydedor.livebet;

/**
 * Keeps unused-member warnings off these fields.
 */
@SuppressWarnings("unused")
public abstract class LiveBetDrawables {

    /**
     * Each line stops compiling if its R.drawable field is removed or renamed, so a rename must
     * change both names.
     */
    public static int bck_live_match_details_background  = R.drawable.bck_live_match_details_background;
    public static int drw_divider_list  = R.drawable.drw_divider_list;
    public static int drw_down_horizonatal_wrapper  = R.drawable.drw_down_horizonatal_wrapper;
    public static int drw_down_horizontal_background  = R.drawable.drw_down_horizontal_background;
    public static int drw_down_horizontal_transparent  = R.drawable.drw_down_horizontal_transparent;
    public static int drw_higher_horizontal_transparent  = R.drawable.drw_higher_horizontal_transparent;
    /**
     * The higher and lower sets each have value_background, value_transparent and value_wrapper;
     * only higher adds a horizontal_transparent.
     */
    public static int drw_higher_value_background  = R.drawable.drw_higher_value_background;
    public static int drw_higher_value_transparent  = R.drawable.drw_higher_value_transparent;
    public static int drw_higher_value_wrapper  = R.drawable.drw_higher_value_wrapper;
    public static int drw_lower_value_background  = R.drawable.drw_lower_value_background;
    public static int drw_lower_value_transparent  = R.drawable.drw_lower_value_transparent;
    public static int drw_lower_value_wrapper  = R.drawable.drw_lower_value_wrapper;
    public static int drw_strike_through_line  = R.drawable.drw_strike_through_line;
    public static int drw_stroke_top_minute  = R.drawable.drw_stroke_top_minute;
    public static int drw_up_horizontal_background  = R.drawable.drw_up_horizontal_background;
    public static int drw_up_horizontal_wrapper  = R.drawable.drw_up_horizontal_wrapper;
    public static int gradient_radial  = R.drawable.gradient_radial;
    public static int ic_arrow_left  = R.drawable.ic_arrow_left;
    public static int ic_betstop  = R.drawable.ic_betstop;
    public static int ic_goals_scored  = R.drawable.ic_goals_scored;
    public static int ic_live_lock  = R.drawable.ic_live_lock;
    /**
     * ic_pbp, ic_score and ic_stream each have a _selected counterpart copied from its own
     * R.drawable field.
     */
    public static int ic_pbp  = R.drawable.ic_pbp;
    public static int ic_pbp_selected  = R.drawable.ic_pbp_selected;
    /**
     * ic_play and ic_play_green are separate fields copied from separately named R.drawable
     * entries.
     */
    public static int ic_play  = R.drawable.ic_play;
    public static int ic_play_green  = R.drawable.ic_play_green;
    public static int ic_priority  = R.drawable.ic_priority;
    public static int ic_red_flag  = R.drawable.ic_red_flag;
    public static int ic_score  = R.drawable.ic_score;
    public static int ic_score_selected  = R.drawable.ic_score_selected;
    public static int ic_stream  = R.drawable.ic_stream;
    public static int ic_stream_selected  = R.drawable.ic_stream_selected;
    public static int ic_tennis_ball_live  = R.drawable.ic_tennis_ball_live;
    public static int ic_time_ascending  = R.drawable.ic_time_ascending;
    public static int ic_time_descending  = R.drawable.ic_time_descending;
    public static int ic_triangle  = R.drawable.ic_triangle;
    public static int img_oval_gradient  = R.drawable.img_oval_gradient;
}
