/*
 * Carries one bonus record for kotlinx serialization, holding bonus amounts, wagering progress,
 * expiry, wheel settings and a nested PlayerPlayableBonusResponse.
 */
package com.cydedor.data.service.model.bonus.activebonus

import com.cydedor.data.service.model.bonus.PlayerPlayableBonusResponse
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, or to false for wheelOption;
 * wheelPercentItems is the only var and can be replaced after decoding.
 */
@Serializable
data class ActiveBonusItemDTO(
    val lcMemberId: Long? = null,
    val bonusId: Long? = null,
    val bonusValue: Double? = null,
    val depositAmount: Double? = null,
    val playerBonusWheelType: String? = null,
    val currentWageringValue: Double? = null,
    val wageringValue: Double? = null,
    val completePercentage: Double? = null,
    val expireDate: Long? = null,
    var wheelPercentItems: ArrayList<Int>? = null,
    val playerPlayableBonusDTO: PlayerPlayableBonusResponse? = null,
    val wheelOption: Boolean = false,
    val bonusPercentage: Double? = null
)
