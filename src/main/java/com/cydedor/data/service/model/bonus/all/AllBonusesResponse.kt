package com.cydedor.data.service.model.bonus.all

import kotlinx.serialization.Serializable

/**
 * One playable bonus of the user; absent keys decode as zero or empty.
 */
@Serializable
data class AllBonusesResponse(
    val lcMemberId: Long = 0,
    val bonusValue: Double = 0.0,
    val playableBonusType: String = ""
)
