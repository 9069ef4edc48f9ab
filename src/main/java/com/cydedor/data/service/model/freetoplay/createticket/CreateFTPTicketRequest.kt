/*
 * Serializable body for creating a ticket from one player's answer ids for a game.
 */
package com.cydedor.data.service.model.freetoplay.createticket

import kotlinx.serialization.Serializable

@Serializable
data class CreateFTPTicketRequest(
    val playerId: Long,
    val gameId: Int,
    val answerIds: List<Int>,
)
