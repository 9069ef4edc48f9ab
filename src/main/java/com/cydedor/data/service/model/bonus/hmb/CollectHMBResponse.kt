/*
 * Models a serializable bonus record whose fields all default to null, so a payload missing any
 * key still decodes.
 */
package com.cydedor.data.service.model.bonus.hmb

import com.cydedor.data.service.model.bonus.PlayerPlayableBonusResponse
import kotlinx.serialization.Serializable

/**
 * bonusItems holds this same type, so one response can carry child bonus records that may nest
 * further.
 */
@Serializable
data class CollectHMBResponse(
    val bonusItems: List<CollectHMBResponse>? = null,
    val lcMemberId: Long? = null,
    val bonusId: Long? = null,
    val bonusValue: Double? = null,
    val completePercentage: String? = null,
    val expireDate: Long? = null,
    val wageringValue: String? = null,
    val sumValue: Double? = null,
    val playerPlayableBonusResponse: PlayerPlayableBonusResponse? = null
)
