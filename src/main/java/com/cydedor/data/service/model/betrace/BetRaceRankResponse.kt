/*
 * Holds one bet race ranking entry decoded with kotlinx.serialization, including nested lists of
 * day and ticket item responses.
 */
package com.cydedor.data.service.model.betrace

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes instead of failing
 * with a missing-field error.
 */
@Serializable
data class BetRaceRankResponse(
    val lcMemberId: Int? = null,
    val username: String? = null,
    val order: Int? = null,
    val prize: Double? = null,
    val totalOdd: Double? = null,
    val points: Double? = null,
    val moreTickets: Int? = null,
    val activePlayers: Int? = null,
    val daysToEnd: Int? = null,
    val totalPlayers: Int? = null,
    val status: String? = null,
    val days: List<BetRaceDayResponse>? = null,
    val ticketItems: List<BetRaceTicketItemResponse>? = null
)
