package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * One row of a predefined ticket being created. Fast tickets send the match number and odd id,
 * share codes send the row id with the game (oddId) and subgame (outcomeId) ids.
 */
@Serializable
data class PredefinedTicketCreationRowRequest(
    val id: Long? = null,
    val matchNumber: Long? = null,
    val oddId: Long? = null,
    val outcomeId: Long? = null
)
