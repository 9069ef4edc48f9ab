/*
 * Serializable trigger reply whose status stays a raw string until toTriggerBonusResponseStatus
 * maps it.
 */
package com.cydedor.data.service.model.bonus.code

import kotlinx.serialization.Serializable

@Serializable
data class TriggerBonusCodeResponse(
    val bonusValue: Double,
    val daysValid: Int,
    val bonusCampaignCodeTriggerResponseStatus: String
)
