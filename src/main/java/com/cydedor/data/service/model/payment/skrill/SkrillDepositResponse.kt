package com.cydedor.data.service.model.payment.skrill

import kotlinx.serialization.Serializable

/**
 * Skrill session id of a started deposit, with its status.
 */
@Serializable
data class SkrillDepositResponse(
    val sid: String? = null,
    val status: String? = null,
    val message: String? = null
)
