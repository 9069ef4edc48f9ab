package com.cydedor.data.service.model.payment.agent

import kotlinx.serialization.Serializable

/**
 * Outcome of an agent reservation, with the amount the user may still reserve.
 */
@Serializable
data class AgentReservationResponse(
    val status: String? = null,
    val message: String? = null,
    val allowedCumulativeAmount: Double? = null
)
