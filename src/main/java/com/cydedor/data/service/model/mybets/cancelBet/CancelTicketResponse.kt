package com.cydedor.data.service.model.mybets.cancelBet

import kotlinx.serialization.Serializable

/**
 * Outcome of a cancellation: status "OK" or "ERROR", with an optional message.
 */
@Serializable
data class CancelTicketResponse(
    val status: String? = null,
    val message: String? = null
)
