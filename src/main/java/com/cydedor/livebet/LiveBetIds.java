/*
 * Republishes R.id values as public static int fields with the same names, so code can refer to
 * them through LiveBetIds. Every field copies its value once, in declaration order, when the class
 * is first initialized; nothing else runs. The fields are not final, so they are not constant
 * expressions: a switch cannot use them as case labels, and an if chain or map lookup has to stand
 * in. Fields are kept in name order.
 */
package com.cydedor.livebet;

public abstract class LiveBetIds {

    /**
     * Each line fails to compile if the same-named R.id field is removed or renamed; renaming a
     * field here without updating its callers fails them too.
     */
    public static int account_view  = R.id.account_view;
    /**
     * action, action_account through action_stream, and cashout_action further down are six
     * distinct fields, each read from its own R.id name.
     */
    public static int action  = R.id.action;
    public static int action_account  = R.id.action_account;
    public static int action_cashout  = R.id.action_cashout;
    public static int action_pbp = R.id.action_pbp;
    public static int action_search  = R.id.action_search;
    public static int action_stream  = R.id.action_stream;
    /**
     * additional_score_headers_container and additional_score_parts_container pair up, as do the
     * extended_score_headers_view and extended_score_parts_view fields and the score_headers and
     * score_parts fields further down.
     */
    public static int additional_score_headers_container  = R.id.additional_score_headers_container;
    public static int additional_score_parts_container  = R.id.additional_score_parts_container;
    public static int all_sports = R.id.all_sports;
    public static int amount  = R.id.amount;
    public static int app_bar_layout  = R.id.app_bar_layout;
    public static int background  = R.id.background;
    public static int badge_number  = R.id.badge_number;
    public static int bet_builder_layout  = R.id.bet_builder_layout;
    public static int bet_stop_icon  = R.id.bet_stop_icon;
    public static int bet_stop_layout  = R.id.bet_stop_layout;
    public static int cashout_action  = R.id.cashout_action;
    public static int cashout_amount  = R.id.cashout_amount;
    public static int chooser_icon  = R.id.chooser_icon;
    public static int circle_select = R.id.circle_select;
    public static int clear_row  = R.id.clear_row;
    public static int clear_ticket  = R.id.clear_ticket;
    public static int close  = R.id.close;
    public static int content  = R.id.content;
    public static int count = R.id.count;
    /**
     * date, day, hour, minute and second are separate single-word fields scattered by name order,
     * not grouped together.
     */
    public static int date  = R.id.date;
    public static int day = R.id.day;
    public static int description  = R.id.description;
    public static int divider  = R.id.divider;
    public static int dot_container  = R.id.dot_container;
    public static int extended_score_headers_view  = R.id.extended_score_headers_view;
    public static int extended_score_parts_view  = R.id.extended_score_parts_view;
    public static int extra_label  = R.id.extra_label;
    public static int favourite  = R.id.favourite;
    public static int final_score_layout  = R.id.final_score_layout;
    public static int finish_label  = R.id.finish_label;
    /**
     * game_name, game_name_frame, game_parts_container and game_selector sort before games_chooser
     * because the underscore precedes the letter s.
     */
    public static int game_name  = R.id.game_name;
    public static int game_name_frame  = R.id.game_name_frame;
    public static int game_parts_container  = R.id.game_parts_container;
    public static int game_selector  = R.id.game_selector;
    public static int games_chooser  = R.id.games_chooser;
    public static int guideline  = R.id.guideline;
    public static int handicap_cell  = R.id.handicap_cell;
    public static int handicap_name  = R.id.handicap_name;
    /**
     * Every home_ field has a visitor_ field with the same suffix: parts, r, red_card, score,
     * score_fake and server, plus the bare home and visitor.
     */
    public static int home  = R.id.home;
    public static int home_parts  = R.id.home_parts;
    public static int home_r  = R.id.home_r;
    public static int home_red_card  = R.id.home_red_card;
    public static int home_score  = R.id.home_score;
    public static int home_score_fake  = R.id.home_score_fake;
    public static int home_server  = R.id.home_server;
    public static int horizontal_odd_values_view  = R.id.horizontal_odd_values_view;
    public static int hour = R.id.hour;
    public static int image_bck = R.id.image_bck;
    /**
     * jackpot_component, jackpot_header and jackpot_title, with live_bet_jackpot_preview and
     * live_jackpot_label below, are the jackpot-named fields in this class.
     */
    public static int jackpot_component = R.id.jackpot_component;
    public static int jackpot_header = R.id.jackpot_header;
    public static int jackpot_title = R.id.jackpot_title;
    public static int label  = R.id.label;
    public static int league_name  = R.id.league_name;
    public static int live_bet_jackpot_preview = R.id.live_bet_jackpot_preview;
    public static int live_jackpot_label  = R.id.live_jackpot_label;
    public static int live_stats = R.id.live_stats;
    public static int lock_row = R.id.lock_row;
    public static int margin_cell  = R.id.margin_cell;
    /**
     * Seven match_ fields follow; match_time, match_time_label and match_time_layout share a
     * longer prefix.
     */
    public static int match_header_view  = R.id.match_header_view;
    public static int match_holder  = R.id.match_holder;
    public static int match_result  = R.id.match_result;
    public static int match_time  = R.id.match_time;
    public static int match_time_label  = R.id.match_time_label;
    public static int match_time_layout = R.id.match_time_layout;
    public static int match_top_label = R.id.match_top_label;
    public static int minimize  = R.id.minimize;
    public static int minute  = R.id.minute;
    public static int name  = R.id.name;
    /**
     * new_value has one counterpart field, old_value, plus old_value_layout; there is no
     * new_value_layout.
     */
    public static int new_value  = R.id.new_value;
    public static int notification_container = R.id.notification_container;
    public static int odd_values_view  = R.id.odd_values_view;
    public static int odds_container  = R.id.odds_container;
    public static int old_game_description_layout  = R.id.old_game_description_layout;
    public static int old_value  = R.id.old_value;
    public static int old_value_layout  = R.id.old_value_layout;
    /**
     * payin_amount, payout_amount and cashout_amount all end in _amount; payout also exists on its
     * own.
     */
    public static int payin_amount  = R.id.payin_amount;
    public static int payout  = R.id.payout;
    public static int payout_amount  = R.id.payout_amount;
    /**
     * pbp and pbp_view are separate from action_pbp above; all three read their own R.id field.
     */
    public static int pbp = R.id.pbp;
    public static int pbp_view = R.id.pbp_view;
    public static int period_header = R.id.period_header;
    public static int priority_games_layout = R.id.priority_games_layout;
    public static int progress  = R.id.progress;
    /**
     * radio_item is followed by radio_item_1 to radio_item_8 and then radio_item_id_1 to
     * radio_item_id_8, so each index from 1 to 8 has two fields and there is no index 0.
     */
    public static int radio_item  = R.id.radio_item;
    public static int radio_item_1  = R.id.radio_item_1;
    public static int radio_item_2  = R.id.radio_item_2;
    public static int radio_item_3  = R.id.radio_item_3;
    public static int radio_item_4  = R.id.radio_item_4;
    public static int radio_item_5  = R.id.radio_item_5;
    public static int radio_item_6  = R.id.radio_item_6;
    public static int radio_item_7  = R.id.radio_item_7;
    public static int radio_item_8  = R.id.radio_item_8;
    /**
     * The id_ set sorts after radio_item_8 because digits precede letters.
     */
    public static int radio_item_id_1  = R.id.radio_item_id_1;
    public static int radio_item_id_2  = R.id.radio_item_id_2;
    public static int radio_item_id_3  = R.id.radio_item_id_3;
    public static int radio_item_id_4  = R.id.radio_item_id_4;
    public static int radio_item_id_5  = R.id.radio_item_id_5;
    public static int radio_item_id_6  = R.id.radio_item_id_6;
    public static int radio_item_id_7  = R.id.radio_item_id_7;
    public static int radio_item_id_8  = R.id.radio_item_id_8;
    public static int red_card_layout  = R.id.red_card_layout;
    public static int root_view  = R.id.root_view;
    /**
     * row_count, row_index and row_name read their own R.id fields; clear_row and lock_row sit
     * under their own prefixes.
     */
    public static int row_count  = R.id.row_count;
    public static int row_index  = R.id.row_index;
    public static int row_name  = R.id.row_name;
    public static int score_headers_container  = R.id.score_headers_container;
    public static int score_headers_view  = R.id.score_headers_view;
    public static int score_parts_container  = R.id.score_parts_container;
    public static int score_parts_view  = R.id.score_parts_view;
    public static int search_box = R.id.search_box;
    public static int second = R.id.second;
    public static int select  = R.id.select;
    public static int selected_indicator  = R.id.selected_indicator;
    public static int set_header  = R.id.set_header;
    public static int slider  = R.id.slider;
    /**
     * Four sport_ fields: sport_header_content, sport_header_layout, sport_icon and sport_name.
     */
    public static int sport_header_content  = R.id.sport_header_content;
    public static int sport_header_layout  = R.id.sport_header_layout;
    public static int sport_icon  = R.id.sport_icon;
    public static int sport_name  = R.id.sport_name;
    public static int statistics = R.id.statistics;
    public static int stream  = R.id.stream;
    public static int tab_layout = R.id.tab_layout;
    public static int text1  = R.id.text1;
    public static int title  = R.id.title;
    public static int toolbar  = R.id.toolbar;
    public static int top_minute_layout = R.id.top_minute_layout;
    public static int total_score  = R.id.total_score;
    public static int uppersand_label = R.id.uppersand_label;
    public static int value = R.id.value;
    /**
     * visitor and its six visitor_ fields mirror the home group one for one.
     */
    public static int visitor = R.id.visitor;
    public static int visitor_parts  = R.id.visitor_parts;
    public static int visitor_r  = R.id.visitor_r;
    public static int visitor_red_card  = R.id.visitor_red_card;
    public static int visitor_score  = R.id.visitor_score;
    public static int visitor_score_fake  = R.id.visitor_score_fake;
    public static int visitor_server  = R.id.visitor_server;
}
