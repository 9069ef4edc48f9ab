/*
 * Holds the data for one casino game. Every field has a default, so an instance can be built from
 * whatever values are at hand.
 */
package com.cydedor.data.repository.casino.data

/**
 * Only isFavorite and isQuest default to false. All other fields default to null, so readers must
 * handle absent values.
 */
data class CasinoGame(
    val mobileId: String? = null,
    val gameName: String? = null,
    val gameType: GameType? = null,
    val isFavorite: Boolean = false,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val mobile_image: String? = null,
    val desktop_image: String? = null,
    val id: Int? = null,
    val provider: Provider? = null,
    val tags: List<CasinoGameTag>? = null,
    val volatility: Int? = null,
    val rtp: Double? = null,
    val latestWinInfo: LatestWinInfo? = null,
    val isQuest: Boolean = false,
    val questUuid: String? = null,
)
