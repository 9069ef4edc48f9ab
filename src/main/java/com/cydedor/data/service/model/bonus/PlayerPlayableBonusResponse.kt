/*
 * Serializable response shape for a player's playable bonus, with every field optional.
 */
package com.cydedor.data.service.model.bonus

import kotlinx.serialization.Serializable

@Serializable
data class PlayerPlayableBonusResponse(
    val lcMemberId: Long? = null,
    val bonusValue: Double? = null,
    val playableBonusType: String? = null
)
