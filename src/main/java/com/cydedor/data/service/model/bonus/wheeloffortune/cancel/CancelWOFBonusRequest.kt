package com.cydedor.data.service.model.bonus.wheeloffortune.cancel

import kotlinx.serialization.Serializable

/**
 * Cancels a wheel of fortune bonus; built positionally from CancelWOFBonusParams.
 */
@Serializable
data class CancelWOFBonusRequest(
    val sessionId: String,
    val userId: Long,
    val bonusId: Long
)
