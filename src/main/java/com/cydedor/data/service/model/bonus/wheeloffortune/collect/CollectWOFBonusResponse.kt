/*
 * Serializable response for collecting a wheel-of-fortune bonus; only bonusId accepts null, and
 * all other fields are required.
 */
package com.cydedor.data.service.model.bonus.wheeloffortune.collect

import kotlinx.serialization.Serializable

@Serializable
data class CollectWOFBonusResponse(
    val bonusId: Long?,
    val lcMemberId: Long,
    val percent: Double,
    val casinoActivated: Boolean,
    val bettingActivated: Boolean,
    val bonusValue: Double
)
