package com.cydedor.data.service.model.mybets.cancelBet

import kotlinx.serialization.Serializable

/**
 * Cancels one ticket of the user; tid is the ticket id as text.
 */
@Serializable
data class CancelTicketRequest(
    val userId: Long,
    val sessionId: String,
    val tid: String
)
