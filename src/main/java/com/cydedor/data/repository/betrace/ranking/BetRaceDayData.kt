/*
 * Pairs one date's ticket items with the player's rank entry.
 */
package com.cydedor.data.repository.betrace.ranking

import com.cydedor.data.repository.betrace.statistic.BetRaceTicketItemData

data class BetRaceDayData(
    val date: String,
    val ticketItems: List<BetRaceTicketItemData>,
    val playerRank: BetRaceRankData
)
