/*
 * Immutable view of one day of a bet race, with counts, an id and the player's rank.
 */
package com.cydedor.data.repository.betrace.statistic

import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

/**
 * No field is nullable, so readers need no null checks.
 */
data class BetRaceStatisticData(
        val day: String,
        val numDaysFromStart: Long,
        val numDaysToEnd: Long,
        val playersActive: Long,
        val playersInactive: Long,
        val totalPlayers: Long,
        val activePlayers: Long,
        val daysToEnd: Long,
        val sumId: Long,
        val playerRank: BetRaceRankData
)
