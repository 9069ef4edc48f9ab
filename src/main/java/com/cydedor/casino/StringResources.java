/*
 * Holds the casino module's string ids as public static int fields on an abstract class with only
 * static members. The fields cover three activity titles, fourteen grebalica day strings, the
 * Dominazzija labels, game filter labels and three promotion status messages, each read by field
 * name.
 */
package com.cydedor.casino;

/** String resource ids of the casino module. */
public abstract class StringResources {
    public static int title_activity_casino_lobby = 2131954039;
    public static int title_activity_casino_game_web_view = 2131954037;
    public static int title_activity_casino_game_with_header_web_view = 2131954038;
    /**
     * Day strings follow the same ordering as the numbered images: day 1 is 2131951964, days 10 to
     * 14 take 2131951965 to 2131951969, and day 2 starts at 2131951970. Day n is therefore not day
     * 1 plus n - 1; day 2 computed that way would give day 10's string.
     */
    public static int casino_grebalica_day_1 = 2131951964;
    public static int casino_grebalica_day_2 = 2131951970;
    public static int casino_grebalica_day_3 = 2131951971;
    public static int casino_grebalica_day_4 = 2131951972;
    public static int casino_grebalica_day_5 = 2131951973;
    public static int casino_grebalica_day_6 = 2131951974;
    public static int casino_grebalica_day_7 = 2131951975;
    public static int casino_grebalica_day_8 = 2131951976;
    public static int casino_grebalica_day_9 = 2131951977;
    public static int casino_grebalica_day_10 = 2131951965;
    public static int casino_grebalica_day_11 = 2131951966;
    public static int casino_grebalica_day_12 = 2131951967;
    public static int casino_grebalica_day_13 = 2131951968;
    public static int casino_grebalica_day_14 = 2131951969;
    public static int dominazzija_congratulations = 2131952269;
    public static int dominazzija_close_popup = 2131952268;
    public static int dominazzija_learn_more = 2131952272;
    public static int dominazzija_promotion_details = 2131952279;
    public static int dominazzija_question_mark = 2131952280;
    /**
     * Today, next day and previous day each come as an _icon and a _title field with separate ids,
     * so a change to one leaves its partner as it is.
     */
    public static int dominazzija_today_icon = 2131952283;
    public static int dominazzija_today_title = 2131952284;
    public static int dominazzija_next_day_icon = 2131952274;
    public static int dominazzija_next_day_title = 2131952275;
    public static int dominazzija_previous_day_icon = 2131952277;
    public static int dominazzija_previous_day_title = 2131952278;
    public static int dominazzija_view_game = 2131952286;
    public static int dominazzija_gifts_icon = 2131952271;
    public static int dominazzija_ok = 2131952276;
    public static int dominazzija_gift_icon = 2131952270;
    public static int dominazzija_tournament_games = 2131952285;
    public static int dominazzija_see_all_winners = 2131952282;
    public static int dominazzija_see_all_games = 2131952281;
    public static int dominazzija_more_details_soon = 2131952273;
    public static int rules = 2131953666;
    public static int select_all = 2131953708;
    public static int new_game = 2131953182;
    public static int game_providers = 2131952540;
    /**
     * Line count and its lowest and highest bounds come first, then stake minimum and maximum and
     * the bet limits heading.
     */
    public static int number_of_lines = 2131953268;
    public static int lowest_number_of_lines = 2131952841;
    public static int highest_number_of_lines = 2131952591;
    public static int minimum_stake = 2131953005;
    public static int maximum_stake = 2131952986;
    public static int bet_limits = 2131951857;
    public static int promotion_available_to_logged_in_users = 2131953531;
    public static int promotion_available_to_verified_users = 2131953532;
    public static int promotion_expired = 2131953533;
}
