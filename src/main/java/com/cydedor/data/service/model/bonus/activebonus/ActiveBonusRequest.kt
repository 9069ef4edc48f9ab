/*
 * Serializable request body pairing a member id with a bonus type id.
 */
package com.cydedor.data.service.model.bonus.activebonus

import kotlinx.serialization.Serializable

@Serializable
data class ActiveBonusRequest(
    val lcMemberId: Long,
    val bonusTypeId: Int,
)
