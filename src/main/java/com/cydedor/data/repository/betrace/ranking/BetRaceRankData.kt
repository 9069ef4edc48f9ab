/*
 * Holds one ranking row with no nulls, as built by BetRaceRankResponseMapper, including its
 * tickets. The order field is text ending in a period, for example "3.".
 */
package com.cydedor.data.repository.betrace.ranking

import com.cydedor.data.repository.betrace.statistic.BetRaceTicketItemData

data class BetRaceRankData(
    val lcMemberId: Int,
    val username: String,
    val order: String,
    val prize: Double,
    val totalOdd: Double,
    val points: Double,
    val moreTickets: Int,
    val activePlayers: Int,
    val daysToEnd: Int,
    val totalPlayers: Int,
    val status: String,
    val currency: String,
    val ticketItems: List<BetRaceTicketItemData>
)
