/*
 * Immutable data class of one bet's event, game, match, odd and subgame identifiers and special
 * odd value; every field defaults to zero.
 */
package com.cydedor.data.repository.ticketStatus

data class TicketStatusRepeatBetData(
    val eventId: Long = 0L,
    val gameId: Long = 0L,
    val matchNumber: Int = 0,
    val oddId: Long = 0L,
    val specialOddValue: Double = 0.0,
    val subGameId: Long = 0L
)
