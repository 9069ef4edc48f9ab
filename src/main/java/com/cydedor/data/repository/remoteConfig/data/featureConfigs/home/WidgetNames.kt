/*
 * Holds string constants naming home screen widgets, each value spelled exactly like its constant
 * name.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.home

/**
 * Compile-time constants, so call sites inline the literal strings, and the values are plain
 * strings rather than an enum.
 */
object WidgetNames {
    const val CASINO_JACKPOTS = "CASINO_JACKPOTS"
    const val LIVE_JACKPOT = "LIVE_JACKPOT"
    const val LIVE_MATCHES = "LIVE_MATCHES"
    const val FOOTER = "FOOTER"
    const val BANNERS = "BANNERS"
    const val PROMOTIONS = "PROMOTIONS"
    const val SPORT_MOST_POPULAR = "SPORT_MOST_POPULAR"
    const val SPORT_SPECIAL_OFFER = "SPORT_SPECIAL_OFFER"
    const val MOZZART_SPORT = "MOZZART_SPORT"
    const val CASINO_GAMES = "CASINO_GAMES"
    const val SHARE_CODE = "SHARE_CODE"
}
