package com.cydedor.data.service.model.bonus.activebonus

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization accepts payloads missing any key; callers
 * must handle each value being absent.
 */
@Serializable
data class ActiveBonusResponse(
    val lcMemberId: Long? = null,
    val bonusId: Long? = null,
    val bonusValue: Double? = null,
    val depositAmount: Double? = null,
    val playerBonusWheelType: String? = null,
    val currentWageringValue: Double? = null,
    val wageringValue: Double? = null,
    val completePercentage: Double? = null,
    val expireDate: Long? = null,
    val bonusItems: List<ActiveBonusItemDTO>? = null,
    val wheelBonusItems: List<ActiveBonusItemDTO>? = null,
    val playerPlayableBonusDTO: PlayerPlayableBonusDTO? = null
)
