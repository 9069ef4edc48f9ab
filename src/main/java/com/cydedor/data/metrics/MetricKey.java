/*
 * Holds the string names under which the app's metrics are recorded, gathered as constants on one
 * interface so that callers refer to each key by symbol instead of retyping the text. Every field
 * is implicitly public, static and final, and each value is a compile-time constant string, so
 * Java copies the literal into every class that reads it when that class is compiled; editing a
 * value means rebuilding the classes that use it. A field's name and the string it carries are
 * independent: renaming a field leaves the recorded name unchanged, while editing the literal
 * changes what gets recorded.
 */
package com.cydedor.data.metrics;

/**
 * Declares no methods and serves only as a namespace of keys; a class that implements it can use
 * the keys without qualifying them.
 */
public interface MetricKey {
    /**
     * From here down to the blank line before the request keys, every value is lowercase snake
     * case and matches its field name exactly.
     */
    String help_view = "help_view";
    String promo_view = "promo_view";
    String my_account_view = "my_account_view";
    String my_number_view = "my_number_view";
    String deposit_view = "deposit_view";
    String withdrawal_view = "withdrawal_view";
    String transactions_view = "transactions_view";
    String mozzapp_view = "mozzapp_view";
    String ticket_status_view = "ticket_status_view";
    String ticket_history_view = "ticket_history_view";

    String slot_view = "slot_view";
    String kontra_view = "kontra_view";
    String lucky6_2_view = "lucky6_2_view";
    String greek_tombo_view = "greek_tombo_view";
    /**
     * The value keeps this exact spelling, so anything that filters recorded events by name must
     * match it character for character.
     */
    String slot_transcations_view = "slot_transcations_view";
    String homepage_view = "homepage_view";

    String betting_view = "betting_view";

    String quest_view = "quest_view";
    String live_bet_view = "live_bet_view";
    String login_view = "login_view";
    String register_step1_view = "register_step1_view";
    String register_step2_view = "register_step2_view";
    String activate_otp_view = "activate_otp_view";

    String burger_menu_view = "burger_menu_view";
    String settings_view = "settings_view";
    /**
     * This value ends in failed rather than view, although it sits among the view keys and follows
     * their lowercase form.
     */
    String mozzapp_sharing_failed = "mozzapp_sharing_failed";
    String fast_games_view = "fast_games_view";
    String live_slot_view = "live_slot_view";
    String lucky6_view = "lucky6_view";
    String virtuals_view = "virtuals_view";
    String casino_games_list_view = "casino_games_list_view";
    String single_promo_view = "single_promo_view";

    /**
     * From here on, keys mix upper and lower case, and several values differ from their field
     * names, so read the recorded string from the literal and do not infer it from the field.
     */
    String REQUEST_PATH = "REQUEST_PATH";
    String NETWORK_REQUEST_DURATION = "NETWORK_REQUEST_DURATION";
    String LOGIN_WRONG_CREDENTIALS = "LOGIN_WRONG_CREDENTIALS";
    /**
     * Recorded as LOGIN_ACTIVATE_CLUB_INITIATED, not under this field's own name.
     */
    String CLUB_ACTIVATION_INITIATED = "LOGIN_ACTIVATE_CLUB_INITIATED";
    /**
     * Uses a lowercase value, unlike the uppercase keys around it.
     */
    String ACTIVATE_CLUB_FAILED = "activate_club_failed";
    String REGISTRATION_FAST_SUCCESS = "REGISTRATION_FAST_SUCCESS";
    String REGISTRATION_FAST_ERROR = "REGISTRATION_FAST_ERROR";
    String SETTINGS_THEME_CHANGE = "SETTINGS_THEME_CHANGE";
    String SETTINGS_SETTING_CHANGED = "SETTINGS_SETTING_CHANGED";

    String ACCOUNT_MONEY_PAYIN = "ACCOUNT_MONEY_PAYIN";
    String ACCOUNT_MONEY_PAYOUT = "ACCOUNT_MONEY_PAYOUT";
    String ACCOUNT_LOGOUT = "ACCOUNT_LOGOUT";
    String GREEK_TOMBO_TICKET_PAYIN = "GREEK_TOMBO_TICKET_PAYIN";

    //sport
    String SPORT_BETTING_FILTER_SPORT_OFFER_VALUE = "SPORT_BETTING_FILTER_SPORT_OFFER_VALUE";
    String SPORT_BETTING_FILTER_SPORT = "SPORT_BETTING_FILTER_SPORT";
    String SPORT_BETTING_SORT_OFFER_VALUE = "SPORT_BETTING_SORT_OFFER_VALUE";
    String SPORT_BETTING_OFFER_TIME_FILTER = "SPORT_BETTING_OFFER_TIME_FILTER";
    String SPORT_BETTING_TICKET_MATCH = "SPORT_BETTING_TICKET_MATCH";
    String SPORT_BETTING_TICKET_PAYIN = "SPORT_BETTING_TICKET_PAYIN";
    String SPORT_BETTING_TICKET_CLEAR = "SPORT_BETTING_TICKET_CLEAR";
    String SPORT_BETTING_TICKET_MATCH_CLEAR = "SPORT_BETTING_TICKET_MATCH_CLEAR";
    /**
     * Carries the same string as SPORT_RESULTS_SEARCH at the end of this group, so events logged
     * through either field are recorded under one name.
     */
    String SPORT_BETTING_SEARCH = "SPORT_RESULTS_SEARCH";
    String SPORT_BETTING_TICKET_OPENED_SWIPE = "SPORT_BETTING_TICKET_OPENED_SWIPE";
    String SPORT_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM = "SPORT_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM";
    String SPORT_BETTING_TICKET_TYPE_CHANGE = "SPORT_BETTING_TICKET_TYPE_CHANGE";
    String SPORT_BETTING_BRZZI_TICKET = "SPORT_BETTING_BRZZI_TICKET"; //tap on the ticket with the brzzi popup
    String SPORT_BETTING_STATISTIC_OPEN = "SPORT_BETTING_STATISTIC_OPEN"; //tap on the ticker
    String SPORT_BETTING_ODDS_CHANGED_EMTY_MATCHES = "SPORT_BETTING_ODDS_CHANGED_EMTY_MATCHES";//number of matches that disappeared
    String SPORT_RESULTS_SEARCH = "SPORT_RESULTS_SEARCH";


    /**
     * Of the four casino keys, only the transfer failure key uses a lowercase value.
     */
    String CASINO_SEARCH = "CASINO_SEARCH";
    String CASINO_FAVORITE_CHECK = "CASINO_FAVORITE_CHECK";
    String CASINO_FILTER_OFFER_VALUE = "CASINO_FILTER_OFFER_VALUE";
    String CASINO_TRANSFER_FAILED = "casino_transfer_failed";

    //keno.. slot
    String LUCKY_SUPER_6_FAVORIZE_BALLS = "LUCKY_SUPER_6_FAVORIZE_BALLS";

    //uplate
    String PAYOUT_FAILED = "payout_failed";
    String DEPOSIT_FAILED = "deposit_failed";
    String REGISTRATION_FAILED = "registration_failed";
    String SESSION_CREATE_FAILED = "session_create_failed";
    String USER_VERIFICATION_FAILED = "user_verification_failed";


    String LOTTO_TICKET_PAYIN_FAILED = "lotto_ticket_payin_failed";
    String LIVE_TICKET_PAYIN_FAILED = "live_ticket_payin_failed";
    String CONTRA_LOTTO_TICKET_PAYIN_FAILED = "contra_lotto_ticket_payin_failed";
    String TOMBO_TICKET_PAYIN_FAILED = "tombo_ticket_payin_failed";
    String LUCKY_TICKET_PAYIN_FAILED = "lucky_ticket_payin_failed";
    String SPORT_TICKET_PAYIN_FAILED = "sport_ticket_payin_failed";
    String VIRTUAL_TICKET_PAYIN_FAILED = "virtual_ticket_payin_failed";

    /**
     * From here to the rating keys, every value is uppercase and matches its field name.
     */
    String BANNER_VIEW_CLOSE = "BANNER_VIEW_CLOSE";
    String BANNER_ACTION = "BANNER_ACTION";
    String FCM_NOTIFICATION = "FCM_NOTIFICATION";
    String FCM_EVENT = "FCM_EVENT";
    String LIVE_BETTING_TICKET_PAYIN = "LIVE_BETTING_TICKET_PAYIN";
    String LIVE_BETTING_ACCEPTANCE_CHANGE = "LIVE_BETTING_ACCEPTANCE_CHANGE";
    String LIVE_BETTING_SEARCH = "LIVE_BETTING_SEARCH";
    String LIVE_BETTING_TICKET_MATCH_CLEAR = "LIVE_BETTING_TICKET_MATCH_CLEAR";
    String LIVE_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM = "LIVE_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM";
    String LIVE_BETTING_TICKET_OPENED_SWIPE = "LIVE_BETTING_TICKET_OPENED_SWIPE";
    String LIVE_BETTING_CLEAR_TICKET = "LIVE_BETTING_CLEAR_TICKET";
    String LIVE_BETTING_FAST_TICKET_PAYIN = "LIVE_BETTING_FAST_TICKET_PAYIN";
    String LIVE_BETTING_PBP = "LIVE_BETTING_PBP";
    String LIVE_BETTING_STREAMING = "LIVE_BETTING_STREAMING";
    String LIVE_BETTING_STALED_OFFER = "LIVE_BETTING_STALED_OFFER";
    String LIVE_BETTING_FULLSCREEN = "LIVE_BETTING_FULLSCREEN";
    String LIVE_BETTING_SUBGAME_PICKER_VALUE = "LIVE_BETTING_SUBGAME_PICKER_VALUE";
    String LIVE_BETTING_DAILY_USER = "LIVE_BETTING_DAILY_USER";
    String VIRTUAL_BETTING_TICKET_OPENED_SWIPE = "VIRTUAL_BETTING_TICKET_OPENED_SWIPE";
    String VIRTUAL_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM = "VIRTUAL_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM";
    String GOLDEN_RACE = "GOLDEN_RACE";

    /**
     * The first four rating keys match their field names.
     */
    String RATING_PROMPT_SHOWN = "RATING_PROMPT_SHOWN";
    String RATING_PROMPT_POSITIVE = "RATING_PROMPT_POSITIVE";
    String RATING_PROMPT_NEGATIVE = "RATING_PROMPT_NEGATIVE";
    String RATING_PROMPT_DISMISSED = "RATING_PROMPT_DISMISSED";
    /**
     * Recorded as GOOGLE_RATING_FLOW_FINISHED, so the field name and the stored value differ in
     * the word PROMPT.
     */
    String GOOGLE_RATING_PROMPT_FINISHED = "GOOGLE_RATING_FLOW_FINISHED";


    /**
     * Each lotto key's value matches its field name.
     */
    String LOTTO_BETTING_TICKET_PAYIN = "LOTTO_BETTING_TICKET_PAYIN";
    String LOTTO_BETTING_LOTTO_GAME_CHOSEN = "LOTTO_BETTING_LOTTO_GAME_CHOSEN";
    String LOTTO_BETTING_FILTER_LOTTO_OFFER_VALUE = "LOTTO_BETTING_FILTER_LOTTO_OFFER_VALUE";
    String LOTTO_BETTING_SAVE_COMBINATION = "LOTTO_BETTING_SAVE_COMBINATION";
    String LOTTO_BETTING_LOAD_COMBINATION = "LOTTO_BETTING_LOAD_COMBINATION";
    String LOTTO_BETTING_TICKET_OPENED_SWIPE = "LOTTO_BETTING_TICKET_OPENED_SWIPE";
    String LOTTO_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM = "LOTTO_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM";

    /**
     * This key and the next one carry the same string as the transfer key on the line after them,
     * so all three are recorded under a single name.
     */
    String ACCOUNT_CALENDAR_CLICK_TRANSACTIONS = "ACCOUNT_OMEGA_MOZZART_TRANSFER";
    String ACCOUNT_CALENDAR_CLICK_TICKETS = "ACCOUNT_OMEGA_MOZZART_TRANSFER";
    String ACCOUNT_OMEGA_MOZZART_TRANSFER = "ACCOUNT_OMEGA_MOZZART_TRANSFER";
    /**
     * The remaining keys in this group match their field names.
     */
    String BONUS_JACKPOTS_COLLECTED = "BONUS_JACKPOTS_COLLECTED";
    String BONUS_JACKPOTS_AVAILABLE = "BONUS_JACKPOTS_AVAILABLE";
    String SM_AUTOMATIC_LOGOUT_EVENT = "SM_AUTOMATIC_LOGOUT_EVENT";
    String SM_SESSION_EXTEND_EVENT = "SM_SESSION_EXTEND_EVENT";
    String LOGIN_REAUTH_FAILED = "LOGIN_REAUTH_FAILED";
    String LOGIN_REAUTH_SUCCESS = "LOGIN_REAUTH_SUCCESS";

    /**
     * Both push keys drop the word EVENT from their recorded values, which therefore differ from
     * their field names.
     */
    String FCM_EVENT_CASINO_JACKPOT = "FCM_CASINO_JACKPOT";
    String FCM_EVENT_LIVEBET_JACKPOT = "FCM_LIVEBET_JACKPOT";

    /**
     * Stands alone; its value matches its field name.
     */
    String OLD_APPLICATION_PRESENT = "OLD_APPLICATION_PRESENT";

    /**
     * The six update keys and the two ticket keys after them all use values equal to their field
     * names.
     */
    String UPDATE_APP_DOWNLOAD_SCREEN = "UPDATE_APP_DOWNLOAD_SCREEN";
    String UPDATE_APP_USER_DENIED_PERMISSION = "UPDATE_APP_USER_DENIED_PERMISSION";
    String UPDATE_APP_NO_STORAGE = "UPDATE_APP_NO_STORAGE";
    String UPDATE_APP_DOWNLOAD_STARTED = "UPDATE_APP_DOWNLOAD_STARTED";
    String UPDATE_APP_ERROR_DOWNLOAD_FILE = "UPDATE_APP_ERROR_DOWNLOAD_FILE";
    String UPDATE_APP_MD5_INVALID = "UPDATE_APP_MD5_INVALID";
    String TICKET_SCAN = "TICKET_SCAN";
    String TICKET_PAID = "TICKET_PAID";

    /**
     * The last five keys also keep their values equal to their field names.
     */
    String OPAY_PHONE_INVALID = "OPAY_PHONE_INVALID";
    String OPAY_INIT_PAYMENT_FAILED = "OPAY_INIT_PAYMENT_FAILED";
    String OPAY_WITHDRAWAL_FAILED = "OPAY_WITHDRAWAL_FAILED";
    String OPAY_CALLBACK_PAYMENT_FAILED = "OPAY_CALLBACK_PAYMENT_FAILED";
    String OPAY_CALLBACK_PAYMENT_SUCCESS = "OPAY_CALLBACK_PAYMENT_SUCCESS";
}
