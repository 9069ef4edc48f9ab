/*
 * Converts a decoded active-bonus response into repository data objects, replacing each missing
 * scalar with zero, 0.0 or an empty string. The public toActiveBonusesData maps the top-level
 * fields and sends each entry of bonusItems and wheelBonusItems through toActiveBonusItemData,
 * which in turn uses toPlayerPlayableBonusData for its nested bonus. Every constructor call passes
 * its arguments by position, so their order must match the target data class constructors.
 */
package com.cydedor.data.service.model.bonus.activebonus

import com.cydedor.data.repository.bonus.active.ActiveBonusItemData
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.data.repository.bonus.active.PlayerPlayableBonusData
import com.cydedor.data.service.model.bonus.PlayerPlayableBonusResponse
import kotlinx.serialization.Serializable

/**
 * A null id maps to 0, a null value to 0.0 and a null type to an empty string.
 */
private fun PlayerPlayableBonusResponse.toPlayerPlayableBonusData(): PlayerPlayableBonusData {
    return PlayerPlayableBonusData(
        lcMemberId ?: 0,
        bonusValue ?: 0.0,
        playableBonusType ?: ""
    )
}

/**
 * wheelPercentItems and wheelOption are passed through without fallbacks. A null
 * playerPlayableBonusDTO becomes PlayerPlayableBonusData() here, unlike the top-level mapping.
 */
private fun ActiveBonusItemDTO.toActiveBonusItemData(): ActiveBonusItemData {
    return ActiveBonusItemData(
        lcMemberId ?: 0,
        bonusId ?: 0,
        bonusValue ?: 0.0,
        depositAmount ?: 0.0,
        playerBonusWheelType ?: "",
        currentWageringValue ?: 0.0,
        wageringValue ?: 0.0,
        completePercentage ?: 0.0,
        expireDate ?: 0,
        wheelPercentItems,
        playerPlayableBonusDTO?.toPlayerPlayableBonusData() ?: PlayerPlayableBonusData(),
        wheelOption,
        bonusPercentage ?: 0.0
    )
}

/**
 * Null bonusItems or wheelBonusItems become empty lists, while a missing playerPlayableBonusDTO
 * stays null. Example: a response with only bonusId = 7 maps to lcMemberId 0 and expireDate 0.
 */
fun ActiveBonusResponse.toActiveBonusesData(): ActiveBonusesData {
    return ActiveBonusesData(
        lcMemberId ?: 0,
        bonusId ?: 0,
        bonusValue ?: 0.0,
        depositAmount ?: 0.0,
        playerBonusWheelType ?: "",
        currentWageringValue ?: 0.0,
        wageringValue ?: 0.0,
        completePercentage ?: 0.0,
        expireDate ?: 0,
        bonusItems?.map { it.toActiveBonusItemData() } ?: listOf(),
        wheelBonusItems?.map { it.toActiveBonusItemData() } ?: listOf(),
        playerPlayableBonusDTO?.toPlayerPlayableBonusData()
    )
}


/**
 * Each field defaults to null, so JSON that omits any key still decodes.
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
    val playerPlayableBonusDTO: PlayerPlayableBonusResponse? = null
)
