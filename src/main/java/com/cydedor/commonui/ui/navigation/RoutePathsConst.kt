/*
 * Defines the route strings for the app's screens and builds concrete routes from them. A
 * templated route marks each argument as a name in braces, and each build function fills a
 * template by plain text replacement. Only the two web-view builders percent-encode their
 * argument. buildMyBetsRoute and the two extension functions at the end go the other way: they
 * compare a route string against these constants by equality. They therefore recognise only an
 * exact template or bare name, never a route whose arguments are already filled in.
 */
package com.cydedor.commonui.ui.navigation

import android.net.Uri
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.TicketStatusDetailsType

/**
 * A route without braces takes no arguments and is used exactly as written.
 */
const val HOME_ROUTE = "HOME_ROUTE"

const val VIRTUAL_ROUTE = "VIRTUAL_ROUTE"
const val FAST_TICKET_ROUTE = "FAST_TICKET_ROUTE"
const val FAST_TICKET_ROUTE_CODE = "FAST_TICKET_ROUTE_CODE"
const val FAST_TICKET_DETAILS_ROUTE = "FAST_TICKET_DETAILS_ROUTE/{$FAST_TICKET_ROUTE_CODE}"

/**
 * Inserts code without encoding, so "X1" gives "FAST_TICKET_DETAILS_ROUTE/X1", and an empty code
 * leaves a trailing slash.
 */
fun buildFastTicketRoute(code: String): String {
    return FAST_TICKET_DETAILS_ROUTE.replace("{$FAST_TICKET_ROUTE_CODE}", code)
}

const val ALL_JACKPOTS = "ALL_JACKPOTS_ROUTE"
/**
 * Query template whose TYPE is filled by the caller; LIVE_JACKPOT below is this same route with
 * TYPE already set to LIVEBET.
 */
const val ALL_JACKPOTS_ROUTE = "$ALL_JACKPOTS?TYPE={TYPE}"

const val JACKPOT_MILLIONAIRE_ROUTE = "JACKPOT_MILLIONAIRE_ROUTE"
const val JACKPOT_MILLIONAIRE_TICKET_ROUTE = "JACKPOT_MILLIONAIRE_TICKET_ROUTE"

const val VIRTUAL_OFFER_ROUTE = "VIRTUAL_OFFER_ROUTE"

const val VIRTUAL_GAMES_RULES_ROUTE = "VIRTUAL_GAMES_RULES_ROUTE"
const val MLS6_RULES_ROUTE = "MLS6_RULES_ROUTE"
const val NSOFT_RULES_ROUTE = "NSOFT_RULES_ROUTE"
const val ONLINE_GAMES_RULES = "ONLINE_GAMES_RULES"
const val GREEK_TOMBO_RULES_ROUTE = "GREEK_TOMBO_RULES_ROUTE"

/**
 * These two constants are the start of the offer route followed by a single query key. Appending a
 * value, as in BETTING_RESET_OFFER + "true", gives a route string that carries only that one
 * argument.
 */
const val BETTING_OFFER_CHANGES = "BETTING_OFFER_ROUTE?CHECK_CHANGES="
const val BETTING_RESET_OFFER = "BETTING_OFFER_ROUTE?RESET_OFFER="
const val BETTING_SPECIAL_FILTER_ARG = "SPECIAL_FILTER="
/**
 * Full offer template with four query arguments. buildMyBetsRoute, toScreenName and
 * toMetricEventBuilder match this whole string, not an offer route with values filled in.
 */
const val BETTING_OFFER_ROUTE = "$BETTING_OFFER_CHANGES{CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"

const val BETTING_MATCH_DETAILS = "BETTING_MATCH_DETAILS/"
/**
 * Three path arguments follow the prefix, so a concrete route is BETTING_MATCH_DETAILS plus the
 * id, match type and offer type joined by slashes.
 */
const val BETTING_MATCH_DETAILS_ROUTE =
    "${BETTING_MATCH_DETAILS}{MATCH_ID}/{MATCH_TYPE}/{OFFER_TYPE}"

const val BETTING_SHARECODE_ROUTE = "BETTING_SHARECODE_ROUTE"
const val BETTING_SHARECODE_DETAILS_DL_KEY = "BETTING_SHARECODE_DETAILS_DL"
const val ROUTE_SHARECODE_ARG = "ROUTE_SHARECODE"
const val SHARECODE_CACHED_ARG = "SHARECODE_CACHED_ARG"

const val BETTING_SHARECODE_DETAILS_ROUTE =
    "BETTING_SHARECODE_DETAILS_ROUTE/{$ROUTE_SHARECODE_ARG}?$SHARECODE_CACHED_ARG={$SHARECODE_CACHED_ARG}"

/**
 * Fills the path code and the cached flag; "ABC" with the default gives
 * "BETTING_SHARECODE_DETAILS_ROUTE/ABC?SHARECODE_CACHED_ARG=false".
 */
fun buildShareCodeRoute(shareCode: String, cached: Boolean = false): String {
    return BETTING_SHARECODE_DETAILS_ROUTE
        .replace("{$ROUTE_SHARECODE_ARG}", shareCode)
        .replace("{$SHARECODE_CACHED_ARG}", cached.toString())
}

const val CASHOUT_DETAILS_UBER_ID = "UBER_ID"
const val CASHOUT_DETAILS = "CASHOUT_DETAILS/{$CASHOUT_DETAILS_UBER_ID}"

/**
 * The id is written in decimal, so 42 gives "CASHOUT_DETAILS/42".
 */
fun buildCashoutDetailsRoute(uberId: Long): String {
    return CASHOUT_DETAILS.replace("{$CASHOUT_DETAILS_UBER_ID}", uberId.toString())
}

/**
 * Template carrying AUTH_KEY as a query argument; SOURCE_OF_PROPERTY is the same route name
 * without the query.
 */
const val SOURCE_OF_PROPERTY_ROUTE = "SOURCE_OF_PROPERTY_ROUTE?AUTH_KEY={AUTH_KEY}"
const val SOURCE_OF_PROPERTY = "SOURCE_OF_PROPERTY_ROUTE"

const val PREDEFINED_TICKETS = "PREDEFINED_TICKETS"

const val BETTING_ROUTE = "BETTING_ROUTE"

//Sport event
const val LIVE_ROUTE = "LIVE_ROUTE"
const val LIVE_MATCH_ANNOUNCEMENT_ROUTE = "LIVE_MATCH_ANNOUNCEMENT_ROUTE"
/**
 * Compared as this exact template, so a route with a real match id in place of the placeholder is
 * not recognised by the mappings below.
 */
const val LIVE_OFFER_ROUTE = "LIVE_OFFER_ROUTE/{matchId}"

// Jackpot position
const val LUCKY_JACKPOT_ROUTE = "LUCKY_JACKPOTS_ROUTE"
const val LIVE_JACKPOT = "ALL_JACKPOTS_ROUTE?TYPE=LIVEBET"

//lucky6
const val LUCKY_6_ROUTE = "LUCKY_6_ROUTE"
const val LUCKY_6_5_MINUTE_ROUTE = "LUCKY_6_5_MINUTE"
const val LUCKY_6_2_MINUTE_ROUTE = "LUCKY_6_2_MINUTE"

//Numbers
const val NUMBERS_ROUTE = "NUMBERS_ROUTE"
const val NUMBERS_KONTRA_ROUTE = "NUMBERS_KONTRA_ROUTE"
const val NUMBERS_MY_NUMBERS_ROUTE = "NUMBERS_MY_NUMBERS_ROUTE"
const val NUMBERS_GREEK_TOMBO_ROUTE = "NUMBERS_GREEK_TOMBO_ROUTE"

//My Bets
const val MY_BETS = "MY_BETS/"
/**
 * The single path segment holds a TicketType constant name, which is what buildMyBetsRoute writes
 * into it.
 */
const val MY_BETS_ROUTE = "$MY_BETS{TYPE}"

/**
 * Chooses the ticket type from the route the user is on and appends its enum name. For example,
 * LIVE_ROUTE gives "MY_BETS/LIVEBET". A null or unlisted route, including any filled-in template,
 * falls to TicketType.defaultTicketType.
 */
fun buildMyBetsRoute(currentRoute: String?): String {
    val ticketType = when (currentRoute) {
        VIRTUAL_ROUTE, VIRTUAL_OFFER_ROUTE -> TicketType.VFL
        LIVE_ROUTE, LIVE_OFFER_ROUTE -> TicketType.LIVEBET
        LUCKY_6_2_MINUTE_ROUTE, LUCKY_6_5_MINUTE_ROUTE -> TicketType.LUCKY6
        BETTING_OFFER_ROUTE -> TicketType.SPORT_BETTING
        NUMBERS_KONTRA_ROUTE, NUMBERS_MY_NUMBERS_ROUTE, NUMBERS_GREEK_TOMBO_ROUTE -> TicketType.LOTTO
        else -> TicketType.defaultTicketType
    }

    return "$MY_BETS${ticketType.name}"
}

//Ticket Status
const val TICKET_STATUS_ROUTE = "TICKET_STATUS_ROUTE"
const val TICKET_STATUS_TICKET_ID = "TICKET_STATUS_TICKET_ID"
const val TICKET_STATUS_DETAILS_TYPE = "DETAILS_TYPE"
const val TICKET_STATUS_DETAILS_ROUTE =
    "TICKET_STATUS_DETAILS_ROUTE/{$TICKET_STATUS_TICKET_ID}/{$TICKET_STATUS_DETAILS_TYPE}"

const val TICKET_STATUS_DETAILS_DL_KEY = "TICKET_STATUS_DETAILS_DL"

fun buildTicketStatusRoute(
    ticketIdOrTid: String,
    ticketStatusDetailsType: TicketStatusDetailsType = TicketStatusDetailsType.EXTERNAL
): String {
    // The details type is written as its ordinal index rather than its name, so the encoded value
    // depends on the declaration order of TicketStatusDetailsType.
    return TICKET_STATUS_DETAILS_ROUTE
        .replace("{$TICKET_STATUS_TICKET_ID}", ticketIdOrTid)
        .replace("{$TICKET_STATUS_DETAILS_TYPE}", ticketStatusDetailsType.ordinal.toString())
}


const val MY_BETS_DETAILS_TID = "TID"
const val MY_BETS_DETAILS_FORCE_REFRESH = "LOAD_CACHED"
/**
 * The second placeholder is named LOAD_CACHED, and buildMyBetsDetailsRoute fills it with
 * forceRefresh as "true" or "false".
 */
const val MY_BETS_DETAILS =
    "MY_BETS_DETAILS/{$MY_BETS_DETAILS_TID}/{$MY_BETS_DETAILS_FORCE_REFRESH}"

fun buildMyBetsDetailsRoute(tid: String, forceRefresh: Boolean = false): String {
    return MY_BETS_DETAILS
        .replace("{$MY_BETS_DETAILS_TID}", tid)
        .replace("{$MY_BETS_DETAILS_FORCE_REFRESH}", forceRefresh.toString())
}


//Special Betting
const val BETTING_SPORT_RESULTS = "BETTING_SPORT_RESULTS"
const val BETTING_TICKET_STATUS_ROUTE = "BETTING_TICKET_STATUS_ROUTE"
const val BETTING_STATISTICS_ROUTE = "BETTING_STATISTICS_ROUTE"

const val HAPPY_MONDAY_BONUS_ROUTE = "HAPPY_MONDAY_BONUS_ROUTE"

//Bonus
const val WELCOME_BONUS_SCREEN_ROUTE = "WELCOME_BONUS_SCREEN_ROUTE"

const val FREE_TO_PLAY_ROUTE = "FREE_TO_PLAY_ROUTE"

const val BETTING_SHOPS_ROUTE = "BETTING_SHOPS_ROUTE"

const val COOKIE_POLICY_ROUTE = "COOKIE_POLICY_ROUTE"

//Player
const val OTHER_ROUTE = "OTHER_ROUTE"
const val MOZZAP_ROUTE = "MOZZAP_ROUTE"
const val QUEST_ROUTE = "QUEST_ROUTE"
const val LOYALTY_ROUTE = "LOYALTY_ROUTE"
const val ACTIVATE_CLUB_ROUTE = "ACTIVATE_CLUB_ROUTE"
const val FANTASY_RULES_ROUTE = "FANTASY_RULES_ROUTE"

//Promotions
const val PROMOTIONS_ROUTE = "PROMOTIONS_ROUTE"
const val SINGLE_PROMOTION_ROUTE = "SINGLE_PROMOTION_ROUTE"
const val CASINO_PROMOTION_ROUTE = "CASINO_PROMOTION_ROUTE"

//Registration
const val REGISTRATION_ROUTE = "REGISTRATION_ROUTE"

//Casino
const val CASINO_ROUTE = "CASINO_ROUTE"
const val SLOTS_ROUTE = "SLOTS_ROUTE"
const val CASINO_GREBALICA_ROUTE = "CASINO_GREBALICA_ROUTE"
const val CASINO_STORY_SPRING_ROUTE = "CASINO_STORY_SPRING_ROUTE"
const val CASINO_FAST_GAMES_ROUTE = "CASINO_FAST_GAMES_ROUTE"
const val CASINO_PROMO_DOMINAZZIJA_ROUTE = "CASINO_PROMO_DOMINAZZIJA_ROUTE"

const val CASINO_GAMES_LIST_ROUTE = "CASINO_GAMES_LIST_ROUTE"

const val CASINO_JACKPOTS = "CASINO_JACKPOTS"
const val OTHER_PRIVACY_POLICY_ROUTE = "OTHER_POLICY_ROUTE"

const val CASINO_SUB_ROUTE = "CASINO_SUB_ROUTE"
const val CASINO_NAV_PAGE_ID = "pageId"
const val CASINO_NAV_GAME_ID = "gameId"
const val CASINO_NAV_PLATFORM = "platform"
const val CASINO_NAV_SPECIAL_PAGE = "specialPage"
const val CASINO_NAV_WIDGET_ID = "widgetId"
const val CASINO_NAV_OMEGA_WARMTH = "warmth"

/**
 * Query template for a casino sub-page. Its argument names come from the CASINO_NAV_ constants, so
 * renaming one of those constants changes the route text.
 */
const val CASINO_FULL_ROUTE =
    "$CASINO_SUB_ROUTE?$CASINO_NAV_PAGE_ID={$CASINO_NAV_PAGE_ID}&$CASINO_NAV_GAME_ID={$CASINO_NAV_GAME_ID}&$CASINO_NAV_PLATFORM={$CASINO_NAV_PLATFORM}&$CASINO_NAV_SPECIAL_PAGE=$CASINO_NAV_SPECIAL_PAGE&$CASINO_NAV_WIDGET_ID={$CASINO_NAV_WIDGET_ID}&$CASINO_NAV_OMEGA_WARMTH={$CASINO_NAV_OMEGA_WARMTH}"

const val CASINO_LIVE_GAMES_NAV_GAME_ID = "gameId"
const val CASINO_LIVE_GAMES_NAV_PLATFORM = "platform"
const val CASINO_LIVE_GAMES_ROUTE = "CASINO_LIVE_GAMES_ROUTE"

/**
 * Uses the same "gameId" and "platform" key strings as the general casino route, but under a
 * different route name.
 */
const val CASINO_LIVE_GAMES_FULL_ROUTE =
    "$CASINO_LIVE_GAMES_ROUTE?$CASINO_LIVE_GAMES_NAV_GAME_ID={$CASINO_LIVE_GAMES_NAV_GAME_ID}&$CASINO_LIVE_GAMES_NAV_PLATFORM={$CASINO_LIVE_GAMES_NAV_PLATFORM}"

// My Account
const val MY_ACCOUNT_ROUTE = "MY_ACCOUNT_ROUTE"

const val INBOX_ROUTE = "INBOX_ROUTE"

// Settings
const val SETTINGS_ROUTE = "SETTINGS_ROUTE"
const val LANGUAGE_ROUTE = "LANGUAGE_ROUTE"
const val BACK_ACTION = "BACK_ACTION"

const val LOGIN_POP_UP_ROUTE = "LOGIN_POP_UP_ROUTE"
const val RATE_APP_ROUTE = "RATE_APP_ROUTE"
const val FULL_SCREEN_TICKET = "FULL_SCREEN_TICKET"
const val FULL_SCREEN_SIMULATE_IS_FULL_SCREEN_TICKET = "IS_FULL_SCREEN_TICKET"
const val FULL_SCREEN_SIMULAZZIO =
    "FULL_SCREEN_SIMULAZZIO?${FULL_SCREEN_SIMULATE_IS_FULL_SCREEN_TICKET}={${FULL_SCREEN_SIMULATE_IS_FULL_SCREEN_TICKET}}"

/**
 * Fills the single query flag, so true gives "FULL_SCREEN_SIMULAZZIO?IS_FULL_SCREEN_TICKET=true".
 */
fun buildFullScreenSimulateRoute(isFullScreenTicket: Boolean): String {
    return FULL_SCREEN_SIMULAZZIO.replace(
        "{$FULL_SCREEN_SIMULATE_IS_FULL_SCREEN_TICKET}",
        isFullScreenTicket.toString()
    )
}

//Other
const val RULES = "RULES"
const val HELP_WEB_ROUTE = "HELP_WEB_ROUTE"

//Games
const val AVIATOR_ROUTE = "AVIATOR_ROUTE"
const val JETX_ROUTE = "JETX_ROUTE"
/**
 * The four routes that follow are this template with PRODUCT already filled in with fixed product
 * values.
 */
const val NSOFT_ROUTE = "NSOFT_ROUTE?PRODUCT={PRODUCT}"
const val NSOFT_NEXT_6_ROUTE = "NSOFT_ROUTE?PRODUCT=nextsix"
const val NSOFT_LUCKY_6_ROUTE = "NSOFT_ROUTE?PRODUCT=luckysix"
const val NSOFT_NEXT_KENO_ROUTE = "NSOFT_ROUTE?PRODUCT=keno"
const val NSOFT_LUCKY_X_ROUTE = "NSOFT_ROUTE?PRODUCT=luckyx"
/**
 * Same pattern as NSOFT_ROUTE, with its own route name; the next two constants pre-fill PRODUCT.
 */
const val NSOFT_LIGHTNING_ROUTE = "NSOFT_LIGHTNING_ROUTE?PRODUCT={PRODUCT}"
const val NSOFT_LIGHTNING_L6_ROUTE = "NSOFT_LIGHTNING_ROUTE?PRODUCT=NVNVLightningLuckySix"
const val NSOFT_LIGHTNING_CRASH_CASH_ROUTE = "NSOFT_LIGHTNING_ROUTE?PRODUCT=CrashCash"
const val MOZZART_ASSISTANTS_ROUTE = "MOZZART_ASSISTANTS_ROUTE"

const val LANGUAGE_PICKER_ROUTE = "LANGUAGE_PICKER_ROUTE"

const val CONTEST_BIGGEST_ODD_ROUTE = "CONTEST_BIGGEST_ODD_ROUTE"
const val CONTEST_LONGEST_TICKET_ROUTE = "CONTEST_LONGEST_TICKET_ROUTE"

const val BASIC_WEBVIEW_ROUTE_URL = "BASIC_WEBVIEW_ROUTE_URL"
const val BASIC_WEBVIEW_ROUTE = "BASIC_WEBVIEW_ROUTE/{$BASIC_WEBVIEW_ROUTE_URL}"

const val GAMES_OF_CHANCE_RULES = "GAMES_OF_CHANCE_RULES"

const val OTHER_RESPONSIBLE_GAMBLING_ROUTE = "OTHER_RESPONSIBLE_GAMBLING_ROUTE"
const val OTHER_VIP_ROUTE = "OTHER_VIP_ROUTE"

const val DOWNLOAD_NEW_VERSION = "DOWNLOAD_NEW_VERSION"

const val OTHER_PERSONAL_DATA_PROCESSING_ROUTE = "OTHER_PERSONAL_DATA_PROCESSING"
const val OTHER_TERMS_OF_USE_ROUTE = "OTHER_TERMS_OF_USE_ROUTE"

const val BETRACE_ROUTE = "BETRACE_ROUTE"
const val BETRACE_RULES_URL = "RULES_URL"
const val BETRACE_RULES_ROUTE = "BETRACE_RULES_ROUTE/{$BETRACE_RULES_URL}"

fun buildBasicWebViewRoute(url: String): String {
    val encodedUrl = Uri.encode(url)
    return BASIC_WEBVIEW_ROUTE.replace("{$BASIC_WEBVIEW_ROUTE_URL}", encodedUrl)
}

fun buildBetraceRulesRoute(url: String): String {
    val encodedUrl = Uri.encode(url)
    return BETRACE_RULES_ROUTE.replace("{$BETRACE_RULES_URL}", encodedUrl)
}

/**
 * Returns the view name for a route template or bare name, or null for anything else. The four
 * quoted keys are routes with no constant in this file. CASINO_SUB_ROUTE and
 * CASINO_LIVE_GAMES_ROUTE match only as bare names, so their full query templates return null.
 */
fun String.toScreenName(): String? = when (this) {
    BETTING_OFFER_ROUTE -> "betting_view"
    PROMOTIONS_ROUTE -> "promo_view"
    VIRTUAL_OFFER_ROUTE -> "virtuals_view"
    LUCKY_6_5_MINUTE_ROUTE -> "lucky6_view"
    LUCKY_6_2_MINUTE_ROUTE -> "lucky6_2_view"
    CASINO_SUB_ROUTE -> "slot_view"
    HOME_ROUTE -> "homepage_view"
    LIVE_OFFER_ROUTE -> "live_bet_view"
    MY_BETS_ROUTE -> "ticket_history_view"
    MY_ACCOUNT_ROUTE -> "my_account_view"
    CASINO_GAMES_LIST_ROUTE -> "casino_games_list_view"
    MOZZAP_ROUTE -> "mozzapp_view"
    QUEST_ROUTE -> "quest_view"
    CASINO_LIVE_GAMES_ROUTE -> "live_slot_view"
    "PAYOUT_SCREENS_HUB_ROUTE" -> "withdrawal_view"
    "DEPOSIT_SCREENS_HUB_ROUTE" -> "deposit_view"
    "transactions_route" -> "transactions_view"
    "casino_transactions_route" -> "slot_transcations_view"
    CASINO_FAST_GAMES_ROUTE -> "fast_games_view"
    NUMBERS_MY_NUMBERS_ROUTE -> "my_number_view"
    NUMBERS_KONTRA_ROUTE -> "kontra_view"
    NUMBERS_GREEK_TOMBO_ROUTE -> "greek_tombo_view"
    SINGLE_PROMOTION_ROUTE -> "single_promo_view"
    HELP_WEB_ROUTE -> "help_view"
    SETTINGS_ROUTE -> "settings_view"
    else -> null
}


/**
 * Covers the same routes with the same view names as toScreenName, so an entry added to one needs
 * the matching entry in the other.
 */
fun String.toMetricEventBuilder(): MetricEvent.Builder? {
    val key = when (this) {
        HOME_ROUTE -> "homepage_view"
        MY_BETS_ROUTE -> "ticket_history_view"
        CASINO_GAMES_LIST_ROUTE -> "casino_games_list_view"
        BETTING_OFFER_ROUTE -> "betting_view"
        VIRTUAL_OFFER_ROUTE -> "virtuals_view"
        LUCKY_6_5_MINUTE_ROUTE -> "lucky6_view"
        LUCKY_6_2_MINUTE_ROUTE -> "lucky6_2_view"
        CASINO_SUB_ROUTE -> "slot_view"
        CASINO_LIVE_GAMES_ROUTE -> "live_slot_view"
        "PAYOUT_SCREENS_HUB_ROUTE" -> "withdrawal_view"
        "DEPOSIT_SCREENS_HUB_ROUTE" -> "deposit_view"
        "transactions_route" -> "transactions_view"
        "casino_transactions_route" -> "slot_transcations_view"
        CASINO_FAST_GAMES_ROUTE -> "fast_games_view"
        HELP_WEB_ROUTE -> "help_view"
        SETTINGS_ROUTE -> "settings_view"
        LIVE_OFFER_ROUTE -> "live_bet_view"
        MY_ACCOUNT_ROUTE -> "my_account_view"
        PROMOTIONS_ROUTE -> "promo_view"
        NUMBERS_KONTRA_ROUTE -> "kontra_view"
        NUMBERS_MY_NUMBERS_ROUTE -> "my_number_view"
        NUMBERS_GREEK_TOMBO_ROUTE -> "greek_tombo_view"
        SINGLE_PROMOTION_ROUTE -> "single_promo_view"
        QUEST_ROUTE -> "quest_view"
        MOZZAP_ROUTE ->"mozzapp_view"
        else -> null
    }

    // Builds a new MetricEvent.Builder keyed by the view name each time, or returns null when the
    // route is unlisted.
    return key?.let { MetricEvent.Builder().key(it) }
}
