/*
 * Holds a decoded server reply on a player's free-to-play state, such as level and progress, joker
 * use, match counts, prizes and daily offer, which kotlinx.serialization builds from JSON.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so a key absent from the JSON takes its default, such
 * as zero or an empty action list, while an explicit null stays null.
 */
@Serializable
data class GetCurrentFTPStateResponse(
    val currentState: String? = "",
    val availableActions: List<String>? = emptyList(),
    val currentLevel: Int? = 0,
    val currentProgress: Int? = 0,
    val maxLevel: Int? = 0,
    val isMaxPrizeWon: Boolean? = false,
    val numberOfMatchesToPlay: Int? = 0,
    val numberOfMatchesToOffer: Int? = 0,
    val usedJokers: Int? = 0,
    val totalJokerCount: Int? = 0,
    val prizes: FTPPrizesResponse? = null,
    val dailyOffer: DailyOfferResponse? = null,
    val messages: List<String>? = null
)
