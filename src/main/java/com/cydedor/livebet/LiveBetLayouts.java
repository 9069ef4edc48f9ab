/*
 * Republishes R.layout values as public static int fields of identical names, read once when the
 * class is first initialized, in declaration order. The fields are not final, so none is a
 * constant expression and none can be a switch case label. Names fall into five prefixes,
 * activity_, include_, item_, menu_include_ and merge_, and the list stays in character order of
 * the full name.
 */
package com.cydedor.livebet;

/**
 * Suppresses unused-member warnings for these fields.
 */
@SuppressWarnings("unused")
public abstract class LiveBetLayouts {

    /**
     * Five activity_ fields open the list; removing or renaming the matching R.layout field stops
     * this line compiling.
     */
    public static int activity_cashout_tickets  = R.layout.activity_cashout_tickets;
    public static int activity_jackpot_winner = R.layout.activity_jackpot_winner;
    public static int activity_live_bet_activity  = R.layout.activity_live_bet_activity;
    public static int activity_live_bet_match_details  = R.layout.activity_live_bet_match_details;
    public static int activity_live_bet_offer  = R.layout.activity_live_bet_offer;
    /**
     * include_ fields run from include_additional_header_part to include_web_view;
     * include_cahout_payout_layout and include_cashout_match_layout are separate fields, sorted by
     * their exact spelling.
     */
    public static int include_additional_header_part  = R.layout.include_additional_header_part;
    public static int include_bet_builder_sub_game_layout  = R.layout.include_bet_builder_sub_game_layout;
    public static int include_cahout_payout_layout  = R.layout.include_cahout_payout_layout;
    public static int include_cashout_match_layout  = R.layout.include_cashout_match_layout;
    public static int include_dot_jackpot_indicator = R.layout.include_dot_jackpot_indicator;
    /**
     * Handicap, margin and odd cells each have a plain include_ layout and an include_horizontal_
     * variant.
     */
    public static int include_handicap_cell_layout  = R.layout.include_handicap_cell_layout;
    public static int include_horizontal_handicap_cell_layout  = R.layout.include_horizontal_handicap_cell_layout;
    public static int include_horizontal_margin_cell_layout  = R.layout.include_horizontal_margin_cell_layout;
    public static int include_horizontal_odd_cell_layout  = R.layout.include_horizontal_odd_cell_layout;
    /**
     * Four include_jackpot_ fields sit together; include_live_jackpot_match_preview and
     * include_livebet_jackpot_info sort further down.
     */
    public static int include_jackpot_footer = R.layout.include_jackpot_footer;
    public static int include_jackpot_global_countdown = R.layout.include_jackpot_global_countdown;
    public static int include_jackpot_label = R.layout.include_jackpot_label;
    public static int include_jackpot_small_match_preview = R.layout.include_jackpot_small_match_preview;
    public static int include_live_bet_central_bar  = R.layout.include_live_bet_central_bar;
    public static int include_live_jackpot_match_preview  = R.layout.include_live_jackpot_match_preview;
    public static int include_live_match_details_central_layout  = R.layout.include_live_match_details_central_layout;
    public static int include_live_match_top_bar  = R.layout.include_live_match_top_bar;
    /**
     * include_livebet_jackpot_info follows the include_live_ fields because the underscore
     * precedes b.
     */
    public static int include_livebet_jackpot_info = R.layout.include_livebet_jackpot_info;
    public static int include_margin_cell_layout  = R.layout.include_margin_cell_layout;
    public static int include_match_details_top_bar  = R.layout.include_match_details_top_bar;
    public static int include_odd_cell_layout  = R.layout.include_odd_cell_layout;
    /**
     * include_small_ has three fields: game score part, header layout and score part.
     */
    public static int include_small_game_score_part  = R.layout.include_small_game_score_part;
    public static int include_small_header_layout  = R.layout.include_small_header_layout;
    public static int include_small_score_part  = R.layout.include_small_score_part;
    public static int include_stats_row_layout  = R.layout.include_stats_row_layout;
    /**
     * include_tab_bet_builder and include_tab_complete_offer are the two include_tab_ fields.
     */
    public static int include_tab_bet_builder  = R.layout.include_tab_bet_builder;
    public static int include_tab_complete_offer  = R.layout.include_tab_complete_offer;
    public static int include_ticket_cancel_top_bar  = R.layout.include_ticket_cancel_top_bar;
    public static int include_uppersand_label_layout  = R.layout.include_uppersand_label_layout;
    public static int include_video_view = R.layout.include_video_view;
    public static int include_web_view = R.layout.include_web_view;
    /**
     * item_ fields start here and run to item_upcoming_match_layout.
     */
    public static int item_cashout_ticket  = R.layout.item_cashout_ticket;
    public static int item_favorite_header_item  = R.layout.item_favorite_header_item;
    public static int item_game_header_layout  = R.layout.item_game_header_layout;
    public static int item_group_goals_match_preview  = R.layout.item_group_goals_match_preview;
    public static int item_group_match_preview  = R.layout.item_group_match_preview;
    /**
     * item_group_matches_score_sumary follows item_group_match_preview because the underscore
     * sorts before e; its name matches R.layout as spelled.
     */
    public static int item_group_matches_score_sumary  = R.layout.item_group_matches_score_sumary;
    public static int item_jackpot_general_usecase = R.layout.item_jackpot_general_usecase;
    public static int item_jackpot_global_countdown = R.layout.item_jackpot_global_countdown;
    public static int item_jackpot_header_basic = R.layout.item_jackpot_header_basic;
    /**
     * The item_live_bet_ fields (bet slip row, expanded bet slip row, header, header_redesigned,
     * jackpot match, match layout, ticket row) precede the item_livebet_ ones.
     */
    public static int item_live_bet_bet_slip_row  = R.layout.item_live_bet_bet_slip_row;
    public static int item_live_bet_expanded_bet_slip_row  = R.layout.item_live_bet_expanded_bet_slip_row;
    public static int item_live_bet_header  = R.layout.item_live_bet_header;
    public static int item_live_bet_header_redesigned  = R.layout.item_live_bet_header_redesigned;
    public static int item_live_bet_jackpot_match = R.layout.item_live_bet_jackpot_match;
    public static int item_live_bet_match_layout  = R.layout.item_live_bet_match_layout;
    public static int item_live_bet_ticket_row  = R.layout.item_live_bet_ticket_row;
    public static int item_livebet_sport_header  = R.layout.item_livebet_sport_header;
    /**
     * Both item_live_bet_header and item_livebet_sport_header have a _redesigned partner; each is
     * its own R.layout field.
     */
    public static int item_livebet_sport_header_redesigned  = R.layout.item_livebet_sport_header_redesigned;
    public static int item_match_details_header_layout  = R.layout.item_match_details_header_layout;
    /**
     * The _new_v2_ variant sits beside item_match_details_header_layout under name order.
     */
    public static int item_match_details_header_new_v2_layout  = R.layout.item_match_details_header_new_v2_layout;
    public static int item_multi_row_bet_slip_row  = R.layout.item_multi_row_bet_slip_row;
    public static int item_priority_game  = R.layout.item_priority_game;
    public static int item_priority_game_selector  = R.layout.item_priority_game_selector;
    public static int item_sub_game_values_layout  = R.layout.item_sub_game_values_layout;
    public static int item_upcoming_header_layout  = R.layout.item_upcoming_header_layout;
    public static int item_upcoming_match_layout  = R.layout.item_upcoming_match_layout;
    /**
     * Three menu_include_ fields, ending in cashout, login and search.
     */
    public static int menu_include_cashout  = R.layout.menu_include_cashout;
    public static int menu_include_login  = R.layout.menu_include_login;
    public static int menu_include_search  = R.layout.menu_include_search;
    /**
     * merge_ fields close the list; the extended score and plain score layouts come in headers and
     * parts pairs, and odd values comes in plain and horizontal forms.
     */
    public static int merge_extended_score_headers  = R.layout.merge_extended_score_headers;
    public static int merge_extended_score_parts  = R.layout.merge_extended_score_parts;
    public static int merge_horizontal_odd_values_layout  = R.layout.merge_horizontal_odd_values_layout;
    public static int merge_jackpot_slider_component = R.layout.merge_jackpot_slider_component;
    public static int merge_odd_values_layout  = R.layout.merge_odd_values_layout;
    public static int merge_priority_games_layout  = R.layout.merge_priority_games_layout;
    public static int merge_score_headers_layout  = R.layout.merge_score_headers_layout;
    public static int merge_score_parts_layout  = R.layout.merge_score_parts_layout;
    /**
     * merge_stats_layout is the last field; a name sorting after it goes below.
     */
    public static int merge_stats_layout  = R.layout.merge_stats_layout;
}
