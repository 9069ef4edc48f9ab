/*
 * Serializable request body pairing a member id with the bonus code to trigger.
 */
package com.cydedor.data.service.model.bonus.code

import kotlinx.serialization.Serializable

@Serializable
data class TriggerBonusCodeRequest(
    val lcMemberId: Long,
    val bonusCode: String
)
