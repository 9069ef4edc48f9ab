/*
 * Holds the casino module's drawable ids as public static int fields, one per image, grouped by
 * feature: the daily promotion calendar, the Dominazzija and spring story screens, shared icons
 * and the numbered grebalica images. The class is abstract and has only static members, so callers
 * read fields by name through the class itself. The fields are not final, so they are not
 * compile-time constants and each read takes the field's current value. Within each numbered
 * series the ids do not follow the number, so a caller must pick a field by name rather than by
 * arithmetic.
 */
package com.cydedor.casino;

/** Drawable resource ids of the casino module. */
public abstract class DrawableResources {
    public static int ic_casino_promotion_clover = 2131231636;
    public static int ic_casino_promotion_girl = 2131231637;
    public static int ic_casino_promotion_scratch = 2131231661;
    /**
     * Active-day ids do not rise with the day: day 1 is 2131231613, days 10 to 19 take 2131231614
     * to 2131231623, day 2 is 2131231624, days 20 and 21 follow at 2131231625 and 2131231626, and
     * days 3 to 9 end the run. Day 1's id plus one is therefore day 10's image, not day 2's, so
     * map a day to its field by name.
     */
    public static int ic_casino_promotion_active_day_1 = 2131231613;
    public static int ic_casino_promotion_active_day_2 = 2131231624;
    public static int ic_casino_promotion_active_day_3 = 2131231627;
    public static int ic_casino_promotion_active_day_4 = 2131231628;
    public static int ic_casino_promotion_active_day_5 = 2131231629;
    public static int ic_casino_promotion_active_day_6 = 2131231630;
    public static int ic_casino_promotion_active_day_7 = 2131231631;
    public static int ic_casino_promotion_active_day_8 = 2131231632;
    public static int ic_casino_promotion_active_day_9 = 2131231633;
    public static int ic_casino_promotion_active_day_10 = 2131231614;
    public static int ic_casino_promotion_active_day_11 = 2131231615;
    public static int ic_casino_promotion_active_day_12 = 2131231616;
    public static int ic_casino_promotion_active_day_13 = 2131231617;
    public static int ic_casino_promotion_active_day_14 = 2131231618;
    public static int ic_casino_promotion_active_day_15 = 2131231619;
    public static int ic_casino_promotion_active_day_16 = 2131231620;
    public static int ic_casino_promotion_active_day_17 = 2131231621;
    public static int ic_casino_promotion_active_day_18 = 2131231622;
    public static int ic_casino_promotion_active_day_19 = 2131231623;
    public static int ic_casino_promotion_active_day_20 = 2131231625;
    public static int ic_casino_promotion_active_day_21 = 2131231626;
    /**
     * Same ordering as the active series, and in these values each inactive id is 25 above its
     * active counterpart (day 1: 2131231613 and 2131231638; day 21: 2131231626 and 2131231651).
     * The fields are independent, so that gap holds only while both keep their current values.
     */
    public static int ic_casino_promotion_inactive_day_1 = 2131231638;
    public static int ic_casino_promotion_inactive_day_2 = 2131231649;
    public static int ic_casino_promotion_inactive_day_3 = 2131231652;
    public static int ic_casino_promotion_inactive_day_4 = 2131231653;
    public static int ic_casino_promotion_inactive_day_5 = 2131231654;
    public static int ic_casino_promotion_inactive_day_6 = 2131231655;
    public static int ic_casino_promotion_inactive_day_7 = 2131231656;
    public static int ic_casino_promotion_inactive_day_8 = 2131231657;
    public static int ic_casino_promotion_inactive_day_9 = 2131231658;
    public static int ic_casino_promotion_inactive_day_10 = 2131231639;
    public static int ic_casino_promotion_inactive_day_11 = 2131231640;
    public static int ic_casino_promotion_inactive_day_12 = 2131231641;
    public static int ic_casino_promotion_inactive_day_13 = 2131231642;
    public static int ic_casino_promotion_inactive_day_14 = 2131231643;
    public static int ic_casino_promotion_inactive_day_15 = 2131231644;
    public static int ic_casino_promotion_inactive_day_16 = 2131231645;
    public static int ic_casino_promotion_inactive_day_17 = 2131231646;
    public static int ic_casino_promotion_inactive_day_18 = 2131231647;
    public static int ic_casino_promotion_inactive_day_19 = 2131231648;
    public static int ic_casino_promotion_inactive_day_20 = 2131231650;
    public static int ic_casino_promotion_inactive_day_21 = 2131231651;
    public static int ic_casino_promotion_numbers = 2131231660;
    public static int ic_casino_promotion_logo = 2131231659;
    public static int ic_casino_promotion_chevron_right = 2131231635;
    public static int ic_casino_promotion_chevron_left = 2131231634;
    /**
     * A separate left chevron from the promotion one, with its own id (2131231590 against
     * 2131231634), so changing one leaves the other as it is.
     */
    public static int ic_casino_chevron_left = 2131231590;
    /**
     * ic_casino_dominazzija_page_background and ic_casino_dominazzija_background are distinct ids,
     * so each screen must name which background it wants.
     */
    public static int ic_casino_dominazzija_logo = 2131231596;
    public static int ic_casino_dominazzija_page_background = 2131231597;
    public static int ic_casino_dominazzija_background = 2131231592;
    public static int ic_casino_dominazzija_gifts = 2131231594;
    public static int ic_casino_dominazzija_question_mark = 2131231598;
    public static int ic_casino_dominazzija_lime = 2131231595;
    public static int ic_casino_dominazzija_sevens = 2131231599;
    public static int ic_casino_dominazzija_cherry = 2131231593;
    public static int ic_casino_spring_story_background = 2131231663;
    public static int ic_casino_spring_story_logo = 2131231665;
    /**
     * Active, future and past promotion images are three separate ids, so the caller chooses among
     * them by the promotion's state.
     */
    public static int ic_casino_spring_story_active_promotion = 2131231662;
    public static int ic_casino_spring_story_future_promotion = 2131231664;
    public static int ic_casino_spring_story_past_promotion = 2131231666;
    public static int ic_casino_spring_story_sevens = 2131231667;
    public static int ic_casino_glowing_shadow = 2131231602;
    public static int drw_casino_new = 2131231332;
    public static int drw_icon_star = 2131231343;
    public static int drw_search = 2131231348;
    public static int drw_shadow = 2131231349;
    public static int drw_icon_star_active = 2131231344;
    public static int drw_casino_jackpot_background = 2131231331;
    public static int drw_casino_fire = 2131231329;
    public static int ic_close = 2131231684;
    public static int grebalica_background = 2131231504;
    public static int grebalica_items_background = 2131231505;
    public static int grebalica_verificiraj_se = 2131231510;
    public static int grebalica_svetla = 2131231508;
    public static int grebalica_tamna = 2131231509;
    public static int grebalica_zagrebi_svetla = 2131231511;
    public static int grebalica_zagrebi_tamna = 2131231512;
    public static int grebalica_zatvori = 2131231514;
    public static int grebalica_zaigraj = 2131231513;
    public static int grebalica_prijavi_se = 2131231507;
    /**
     * Declared from 14 down to 0, but ids run 0 at 2131231489, 1 at 2131231490, 10 to 14 at
     * 2131231491 to 2131231495, then 2 to 9 at 2131231496 to 2131231503. grebalica_0 plus n
     * reaches the right image only for n of 0 or 1; n = 2 lands on grebalica_10.
     */
    public static int grebalica_14 = 2131231495;
    public static int grebalica_13 = 2131231494;
    public static int grebalica_12 = 2131231493;
    public static int grebalica_11 = 2131231492;
    public static int grebalica_10 = 2131231491;
    public static int grebalica_9 = 2131231503;
    public static int grebalica_8 = 2131231502;
    public static int grebalica_7 = 2131231501;
    public static int grebalica_6 = 2131231500;
    public static int grebalica_5 = 2131231499;
    public static int grebalica_4 = 2131231498;
    public static int grebalica_3 = 2131231497;
    public static int grebalica_2 = 2131231496;
    public static int grebalica_1 = 2131231490;
    public static int grebalica_0 = 2131231489;
    /**
     * ic_circle and ic_circle_selected are not adjacent ids (2131231678 and 2131231680), so the
     * selected form cannot be found by adding one.
     */
    public static int ic_circle = 2131231678;
    public static int ic_circle_selected = 2131231680;
    public static int ic_filter = 2131231742;
    public static int ic_check = 2131231670;
}
