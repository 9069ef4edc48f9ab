package com.cydedor.data.service.model.casino.bonus

import kotlinx.serialization.Serializable

/**
 * Cancels one casino (Omega) bonus of the user.
 */
@Serializable
data class CancelOmegaBonusRequest(
    val userId: Int,
    val sessionId: String,
    val bonusId: Long
)
