/*
 * Serializable event, game, match, odd and sub-game references plus a special odd value; keys
 * missing from input decode to zero.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusRepeatBetResponse(
    val eventId: Long? = 0,
    val gameId: Long? = 0,
    val matchNumber: Int? = 0,
    val oddId: Long? = 0,
    val specialOddValue: Double? = 0.0,
    val subGameId: Long? = 0
)
