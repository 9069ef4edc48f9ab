/*
 * Domain result of collecting a bonus, with every field non-null. Child results nest through
 * bonusItems, so one result can hold a tree of them.
 */
package com.cydedor.data.repository.bonus.hmb

import com.cydedor.data.repository.bonus.PlayerPlayableBonusData

data class CollectHMBData(
    val bonusItems: List<CollectHMBData>,
    val lcMemberId: Long,
    val bonusId: Long,
    val bonusValue: Double,
    val completePercentage: String,
    val expireDate: Long,
    val wageringValue: String,
    val sumValue: Double,
    val playerPlayableBonusData: PlayerPlayableBonusData,
)
