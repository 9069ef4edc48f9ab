/*
 * Defines URL path suffixes for the app's sections, mostly grouped as language variants of the
 * same section, and turns a group into Navigation deep links by prefixing a base URL chosen from a
 * country id. It also opens any deep link string through an ACTION_VIEW intent, falling back to
 * openUrl when no installed activity can handle it.
 */
package com.cydedor.commonui.ui.navigation.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.cydedor.commonui.ui.utils.help.openUrl

const val CASINO_SR_SUFFIX = "slotovi/"
const val CASINO_EN_SUFFIX = "slot-games/"
const val LIVE_GAMES_SR_SUFFIX = "slotovi-uzivo"
const val LIVE_GAMES_EN_SUFFIX = "live-games"
const val BETTING_SR_SUFFIX = "kladjenje/"
const val LIVE_OFFER_SUFFIX = "uzivo/sport/all"
const val JACKPOT_SUFFIX = "jackpot"
const val VIRTUAL_BETA_SUFFIX = "landing-virtuals"
const val MOZZAP_SUFFIX = "mozz-app"

const val KONTRA_SUFFIX = "kontra"
const val MY_NUMBER_SR_SUFFIX = "moj-broj/"
const val MY_NUMBER_EN_SUFFIX = "my-number/"
const val GREEK_TOMBO_SR_SUFFIX = "grcki-tombo"
const val GREEK_TOMBO_EN_SUFFIX = "lucky-g"
const val LUCKY_6_5_SUFFIX = "lucky-six"
const val LUCKY_6_2_SUFFIX = "lucky-six-2"
const val FAST_GAMES_SR_SUFFIX = "brzze-igre"
const val FAST_GAMES_EN_SUFFIX = "fast-games"


const val BETTING_SR_SPORT_TODAY_SUFFIX = "kladjenje/sport/1?date=today"

val BETTING_SUFFIXES = listOf(
    BETTING_SR_SUFFIX,
    BETTING_SR_SPORT_TODAY_SUFFIX
)

val CASINO_SUFFIXES = listOf(
    CASINO_SR_SUFFIX,
    CASINO_EN_SUFFIX
)

val LIVE_GAMES_SUFFIXES = listOf(
    LIVE_GAMES_SR_SUFFIX,
    LIVE_GAMES_EN_SUFFIX
)

val MY_NUMBER_SUFFIXES = listOf(
    MY_NUMBER_SR_SUFFIX,
    MY_NUMBER_EN_SUFFIX
)

val GREEK_TOMBO_SUFFIXES = listOf(
    GREEK_TOMBO_SR_SUFFIX,
    GREEK_TOMBO_EN_SUFFIX
)

val FAST_GAMES_SUFFIXES = listOf(
    FAST_GAMES_SR_SUFFIX,
    FAST_GAMES_EN_SUFFIX
)

/**
 * Builds one NavDeepLink per suffix, in list order, each matching base pattern plus suffix. For
 * example, countryId 1 with CASINO_SUFFIXES gives patterns ending in {language}/slotovi/ and
 * {language}/slot-games/. An empty list gives an empty result.
 */
fun createDeeplinks(suffixes: List<String>, countryId: Int): MutableList<NavDeepLink> {
    val deepLinks = mutableListOf<NavDeepLink>()
    suffixes.forEach { suffix ->
        deepLinks.add(navDeepLink {
            uriPattern = getCorrectUrlPattern(countryId) + suffix
        })
    }
    return deepLinks
}

/**
 * Only countryId 22 gets a base without a {language} placeholder. Id 1 and every other id share
 * the same templated base, so only links built for 22 carry no language argument.
 */
private fun getCorrectUrlPattern(countryId: Int): String {
    return when (countryId) {
        1 -> {
            "https://www.betting-site.example/{language}/"
        }
        22 -> {
            "https://www.sports-partner.example/"
        }
        else -> {
            "https://www.betting-site.example/{language}/"
        }
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the activity. Checking resolveActivity
 * first avoids ActivityNotFoundException when nothing handles the URI.
 */
fun Context.openAppWithDeepLink(deepLink: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(deepLink)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        openUrl(this, deepLink)
    }
}
