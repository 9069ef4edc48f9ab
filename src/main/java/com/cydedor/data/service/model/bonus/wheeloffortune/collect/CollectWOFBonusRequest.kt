package com.cydedor.data.service.model.bonus.wheeloffortune.collect

import kotlinx.serialization.Serializable

/**
 * Collects a wheel of fortune bonus, activated for betting, casino or both with the amounts
 * given.
 */
@Serializable
data class CollectWOFBonusRequest(
    val bonusId: String,
    val sessionId: String,
    val userId: Long,
    val bettingActivation: Boolean,
    val casinoActivation: Boolean,
    val bettingAmount: Double?,
    val casinoAmount: Double?,
    val lcMemberId: Long?
)
