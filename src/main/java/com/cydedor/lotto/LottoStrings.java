/*
 * Groups integer ids for lotto text, from ticket statuses to error messages, as public static int
 * fields. Each is set from an integer literal when the class initializes. The class is abstract
 * with no methods, so it only holds these values.
 */
package com.cydedor.lotto;

/**
 * No field is final, so none is a compile-time constant. Each read fetches the current value, and
 * any code may reassign a field for all later readers.
 */
public abstract class LottoStrings {

    public static int status_ticket = 2131953921;
    public static int ticket_id = 2131954014;
    public static int retry = 2131953652;
    public static int not_verified = 2131953244;
    public static int verified = 2131954187;
    public static int verified_with_change = 2131954190;
    public static int canceled = 2131951947;
    public static int winner = 2131954248;
    public static int active = 2131951698;
    public static int from = 2131952508;
    public static int round = 2131953658;
    public static int results = 2131953650;
    public static int verification_denied_short = 2131954162;
    public static int winner_not_payed = 2131954249;
    public static int looser = 2131952818;
    public static int invalid_tid_format = 2131952700;
    public static int success_ticket_payin = 2131953942;
    public static int storned = 2131953933;
    public static int title_activity_lotto = 2131954043;
    public static int scan_ticket = 2131953689;
    public static int game_name = 2131952534;
    public static int check_ticket = 2131952061;
    public static int priority_lotto_offer = 2131953517;
    public static int saved_combination_n = 2131953683;
    public static int menu = 2131952990;
    public static int saved_combinations = 2131953684;
    public static int saved_combinations_desc = 2131953685;
    public static int saved_combinations_desc2 = 2131953686;
    public static int system = 2131953974;
    public static int payin_start_message = 2131953361;
    public static int fix = 2131952489;
    public static int last_rounds_results = 2131952742;
    public static int unknown_payin_response = 2131954105;
    public static int error_field_empty = 2131952342;
}
