/*
 * Serializable record of event, game, odd and sub-game ids; the zero defaults let decoding accept
 * absent keys.
 */
package com.cydedor.data.db.entities.ticketstatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusRepeatBetEntity(
    val eventId: Long = 0L,
    val gameId: Long = 0L,
    val matchNumber: Int = 0,
    val oddId: Long = 0L,
    val specialOddValue: Double = 0.0,
    val subGameId: Long = 0L
)
