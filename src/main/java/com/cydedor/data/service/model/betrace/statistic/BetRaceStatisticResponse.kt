/*
 * Holds one bet race statistics payload for kotlinx.serialization: day counters, player counts and
 * a nested BetRaceRankResponse.
 */
package com.cydedor.data.service.model.betrace.statistic

import com.cydedor.data.service.model.betrace.BetRaceRankResponse
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any of them still decodes.
 */
@Serializable
data class BetRaceStatisticResponse(
    val day: String? = null,
    val numDaysFromStart: Long? = null,
    val numDaysToEnd: Long? = null,
    val playersActive: Long? = null,
    val playersInactive: Long? = null,
    val totalPlayers: Long? = null,
    val activePlayers: Long? = null,
    val daysToEnd: Long? = null,
    val sumId: Long? = null,
    val playerRank: BetRaceRankResponse? = null
)
