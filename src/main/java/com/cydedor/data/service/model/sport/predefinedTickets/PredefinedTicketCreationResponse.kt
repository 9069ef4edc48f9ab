package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * Outcome of creating a predefined ticket: the share code and status "OK" or "ERROR".
 */
@Serializable
data class PredefinedTicketCreationResponse(
    val code: String? = null,
    val status: String? = null
)
