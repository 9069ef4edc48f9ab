package com.cydedor.data.service.model.bonus.hmb

import kotlinx.serialization.Serializable

/**
 * Collects a bonus, split between the betting and the casino amount.
 */
@Serializable
data class CollectHMBRequest(
    val userId: Long?,
    val sessionId: String?,
    val extendedSession: Boolean?,
    val bonusType: String?,
    val bonusId: Long,
    val bettingAmount: Double,
    val casinoAmount: Double
)
