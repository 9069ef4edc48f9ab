/*
 * Turns a selected menu route into an action, and a route string into a ticket category.
 * menuNavigation is the dispatcher: it matches the route's path and either navigates the host
 * controller, opens a rules or terms document from the legal remote-config data, opens a web view,
 * or calls one of the two game-launch helpers below. toTicketType is a separate lookup over a
 * smaller set of the same route strings. No state is kept between calls, since everything comes
 * from the arguments and the receiver Context.
 */
package com.cydedor.ui.home

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.NavigationRoute
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.commonui.ui.utils.help.openComposableWebViewActivity
import com.cydedor.commonui.ui.utils.help.openPDF
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.fastcasino.FastCasinoGameActivity

/**
 * route.path is matched against fixed strings, so only an exact, case-sensitive match, query text
 * and braces included, does anything. Most paths are passed unchanged to navigateWithPop. Jackpot
 * entries are rewritten to ALL_JACKPOTS_ROUTE with a TYPE value: CASINO_JACKPOTS gives
 * TYPE=CASINO, and the template form gives the literal text null. PROMOTIONS_ROUTE gets
 * PromotionsType.ALL.category appended after a slash. Document entries read a URL from
 * legalConfigData, looked up by currentLanguage where the field is a map; a null config, field or
 * language entry sends an empty string to openPDF.
 */
fun Context.menuNavigation(
    route: NavigationRoute,
    legalConfigData: LegalConfigData?,
    currentLanguage: String,
    navController: NavHostController
) {
    // Paths that are not listed here are ignored.
    when (route.path) {
        "ONLINE_GAMES_RULES" -> navController.navigateWithPop("ONLINE_GAMES_RULES")
        "RATE_APP_ROUTE" -> navController.navigateWithPop("RATE_APP_ROUTE")
        "CASINO_FAST_GAMES_ROUTE" -> navController.navigateWithPop("CASINO_FAST_GAMES_ROUTE")
        "VIRTUAL_GAMES_RULES_ROUTE" -> openPDF(this, legalConfigData?.virtualsGameRules?.get(currentLanguage) ?: "")
        "BETTING_STATISTICS_ROUTE" -> navController.navigateWithPop("BETTING_STATISTICS_ROUTE")
        "MLS6_RULES_ROUTE" -> openPDF(this, legalConfigData?.lucky6RulesUrl?.get(currentLanguage) ?: "")
        "MOZZART_ASSISTANTS_ROUTE" -> navController.navigateWithPop("MOZZART_ASSISTANTS_ROUTE")
        "ALL_JACKPOTS_ROUTE?TYPE={TYPE}" -> navController.navigateWithPop("ALL_JACKPOTS_ROUTE?TYPE=null")
        "OTHER_TERMS_OF_USE_ROUTE" -> openPDF(this, legalConfigData?.termsLink ?: "")
        "BETTING_SPORT_RESULTS" -> navController.navigateWithPop("BETTING_SPORT_RESULTS")
        "NSOFT_ROUTE?PRODUCT=keno" -> navController.navigateWithPop("NSOFT_ROUTE?PRODUCT=keno")
        "LUCKY_6_2_MINUTE" -> navController.navigateWithPop("LUCKY_6_2_MINUTE")
        "VIRTUAL_OFFER_ROUTE" -> navController.navigateWithPop("VIRTUAL_OFFER_ROUTE")
        "NUMBERS_KONTRA_ROUTE" -> navController.navigateWithPop("NUMBERS_KONTRA_ROUTE")
        "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}" ->
            navController.navigateWithPop("BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}")
        "CASINO_STORY_SPRING_ROUTE" -> navController.navigateWithPop("CASINO_STORY_SPRING_ROUTE")
        "CASINO_GAMES_LIST_ROUTE" -> navController.navigateWithPop("CASINO_GAMES_LIST_ROUTE")
        "PROMOTIONS_ROUTE" -> navController.navigateWithPop("PROMOTIONS_ROUTE/${PromotionsType.ALL.category}")
        "MOZZAP_ROUTE" -> navController.navigateWithPop("MOZZAP_ROUTE")
        "NSOFT_ROUTE?PRODUCT=luckyx" -> navController.navigateWithPop("NSOFT_ROUTE?PRODUCT=luckyx")
        "COOKIE_POLICY_ROUTE" -> navController.navigateWithPop("COOKIE_POLICY_ROUTE")
        "NSOFT_ROUTE?PRODUCT=nextsix" -> navController.navigateWithPop("NSOFT_ROUTE?PRODUCT=nextsix")
        "QUEST_ROUTE" -> navController.navigateWithPop("QUEST_ROUTE")
        "CASINO_SUB_ROUTE?pageId={pageId}&gameId={gameId}&platform={platform}&specialPage=specialPage&widgetId={widgetId}&warmth={warmth}" ->
            navController.navigateWithPop("CASINO_SUB_ROUTE?pageId={pageId}&gameId={gameId}&platform={platform}&specialPage=specialPage&widgetId={widgetId}&warmth={warmth}")
        "CASINO_SUB_ROUTE" -> navController.navigateWithPop("CASINO_SUB_ROUTE")
        "TICKET_STATUS_ROUTE" -> navController.navigateWithPop("TICKET_STATUS_ROUTE")
        "NSOFT_LIGHTNING_ROUTE?PRODUCT=CrashCash" -> navController.navigateWithPop("NSOFT_LIGHTNING_ROUTE?PRODUCT=CrashCash")
        "AVIATOR_ROUTE" -> startAviator()
        "BETTING_SHOPS_ROUTE" -> navController.navigateWithPop("BETTING_SHOPS_ROUTE")
        "LUCKY_6_5_MINUTE" -> navController.navigateWithPop("LUCKY_6_5_MINUTE")
        "NSOFT_RULES_ROUTE" -> openPDF(this, legalConfigData?.nsoftRulesUrl?.get(currentLanguage) ?: "")
        "HELP_WEB_ROUTE" -> navController.navigateWithPop("HELP_WEB_ROUTE")
        "OTHER_VIP_ROUTE" -> navController.navigateWithPop("OTHER_VIP_ROUTE")
        "RULES" -> navController.navigateWithPop("RULES")
        "OTHER_POLICY_ROUTE" -> navController.navigateWithPop("OTHER_POLICY_ROUTE")
        "NUMBERS_MY_NUMBERS_ROUTE" -> navController.navigateWithPop("NUMBERS_MY_NUMBERS_ROUTE")
        "CASINO_LIVE_GAMES_ROUTE?gameId={gameId}&platform={platform}" ->
            navController.navigateWithPop("CASINO_LIVE_GAMES_ROUTE?gameId={gameId}&platform={platform}")
        "CONTEST_BIGGEST_ODD_ROUTE" -> navController.navigateWithPop("CONTEST_BIGGEST_ODD_ROUTE")
        "CASINO_JACKPOTS" -> navController.navigateWithPop("ALL_JACKPOTS_ROUTE?TYPE=CASINO")
        "FREE_TO_PLAY_ROUTE" -> navController.navigateWithPop("FREE_TO_PLAY_ROUTE")
        "GREEK_TOMBO_RULES_ROUTE" -> openPDF(this, legalConfigData?.greekTomboRulesUrl ?: "")
        "LOYALTY_ROUTE" -> openComposableWebViewActivity(this, "https://loyalty.example/")
        "OTHER_PERSONAL_DATA_PROCESSING" -> navController.navigateWithPop("OTHER_PERSONAL_DATA_PROCESSING")
        "NSOFT_ROUTE?PRODUCT=luckysix" -> navController.navigateWithPop("NSOFT_ROUTE?PRODUCT=luckysix")
        "LIVE_MATCH_ANNOUNCEMENT_ROUTE" -> navController.navigateWithPop("LIVE_MATCH_ANNOUNCEMENT_ROUTE")
        "BETTING_SHARECODE_ROUTE" -> navController.navigateWithPop("BETTING_SHARECODE_ROUTE")
        "FANTASY_RULES_ROUTE" -> navController.navigateWithPop("FANTASY_RULES_ROUTE")
        "GAMES_OF_CHANCE_RULES" -> openPDF(this, legalConfigData?.gameRulesURL ?: "")
        "CASINO_PROMOTION_ROUTE" -> navController.navigateWithPop("CASINO_PROMOTION_ROUTE")
        "NUMBERS_GREEK_TOMBO_ROUTE" -> navController.navigateWithPop("NUMBERS_GREEK_TOMBO_ROUTE")
        "ALL_JACKPOTS_ROUTE?TYPE=LIVEBET" -> navController.navigateWithPop("ALL_JACKPOTS_ROUTE?TYPE=LIVE")
        "OTHER_RESPONSIBLE_GAMBLING_ROUTE" -> navController.navigateWithPop("OTHER_RESPONSIBLE_GAMBLING_ROUTE")
        "CASINO_LIVE_GAMES_ROUTE" -> navController.navigateWithPop("CASINO_LIVE_GAMES_ROUTE")
        "LIVE_OFFER_ROUTE/{matchId}" -> navController.navigateWithPop("LIVE_OFFER_ROUTE/{matchId}")
        "FAST_TICKET_DETAILS_ROUTE/{FAST_TICKET_ROUTE_CODE}" ->
            navController.navigateWithPop("FAST_TICKET_DETAILS_ROUTE/{FAST_TICKET_ROUTE_CODE}")
        "LUCKY_JACKPOTS_ROUTE" -> navController.navigateWithPop("ALL_JACKPOTS_ROUTE?TYPE=LUCKY")
        "NSOFT_LIGHTNING_ROUTE?PRODUCT=NVNVLightningLuckySix" ->
            navController.navigateWithPop("NSOFT_LIGHTNING_ROUTE?PRODUCT=NVNVLightningLuckySix")
        "SLOTS_ROUTE" -> navController.navigateWithPop("SLOTS_ROUTE")
        "FAST_TICKET_ROUTE" -> navController.navigateWithPop("FAST_TICKET_ROUTE")
        "JETX_ROUTE" -> startJetx()
    }
}


/**
 * Navigates to route with launchSingleTop set, so when that destination is already on top of the
 * back stack it is reused rather than pushed a second time.
 */
fun NavController.navigateWithSingleInstance(route: String) {
    // The options lambda sets only launchSingleTop; no popUpTo or other option is configured, so
    // earlier entries stay on the back stack.
    this.navigate(route) {
        launchSingleTop = true
    }
}

/**
 * Starts the fast-game activity for one fixed game id and provider platform. menuNavigation
 * reaches it from one route branch instead of navigating, so navController is not touched.
 */
fun Context.startAviator() {
    FastCasinoGameActivity.launch(this, mobileId = "aviator", platform = "SPRIBE")
}

/**
 * Works like the helper above with another fixed game id and platform pair, and menuNavigation
 * uses it for one further route branch.
 */
fun Context.startJetx() {
    FastCasinoGameActivity.launch(this, mobileId = "JetX", platform = "SMARTSOFT")
}

/**
 * Classifies a route string into a TicketType by exact match. Several routes share a type: both
 * Lucky 6 intervals map to LUCKY6_M, three numbers routes map to LOTTO, both virtual routes map to
 * VFL, and LIVE_ROUTE plus the live offer template map to LIVEBET.
 */
fun String.toTicketType(): TicketType {
    // Any unlisted string falls to SPORT_BETTING, the same value the betting-offer branch returns.
    // For example, "RULES" yields SPORT_BETTING.
    return when (this) {
        "LIVE_ROUTE" -> TicketType.LIVEBET
        "LUCKY_6_2_MINUTE" -> TicketType.LUCKY6_M
        "VIRTUAL_OFFER_ROUTE" -> TicketType.VFL
        "NUMBERS_KONTRA_ROUTE" -> TicketType.LOTTO
        "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}" -> TicketType.SPORT_BETTING
        "LUCKY_6_5_MINUTE" -> TicketType.LUCKY6_M
        "NUMBERS_MY_NUMBERS_ROUTE" -> TicketType.LOTTO
        "VIRTUAL_ROUTE" -> TicketType.VFL
        "NUMBERS_GREEK_TOMBO_ROUTE" -> TicketType.LOTTO
        "LIVE_OFFER_ROUTE/{matchId}" -> TicketType.LIVEBET
        else -> TicketType.SPORT_BETTING
    }
}

fun Context.startLoyalty(isLoyaltyRegistered: Boolean) {
}
