package com.cydedor.data.service.model.usersettings.depositlimit

import kotlinx.serialization.Serializable

/**
 * Asks for the user's deposit limit status; built positionally.
 */
@Serializable
data class DepositLimitStatusRequest(
    val userId: Int,
    val sessionId: String
)
