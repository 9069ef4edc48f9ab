/*
 * Turns a nullable service CollectHMBResponse into a non-null CollectHMBData. Each missing value
 * becomes 0, 0.0 or an empty string, and the player part goes to PlayerPlayableBonusMapper.
 */
package com.cydedor.data.repository.bonus.hmb

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.bonus.hmb.CollectHMBResponse

class CollectHMBResponseMapper(
    private val playerMapper: PlayerPlayableBonusMapper,
) : Mapper<CollectHMBResponse, CollectHMBData> {
    override fun map(input: CollectHMBResponse): CollectHMBData {
        // Nested items reuse this same map, so the result tree is as deep as the response's. A
        // null list becomes an empty list.
        val items = input.bonusItems?.map { map(it) } ?: emptyList()
        // A zero or empty value here can't be told apart from an absent one.
        return CollectHMBData(
            bonusItems = items,
            lcMemberId = input.lcMemberId ?: 0L,
            bonusId = input.bonusId ?: 0L,
            bonusValue = input.bonusValue ?: 0.0,
            completePercentage = input.completePercentage ?: "",
            expireDate = input.expireDate ?: 0L,
            wageringValue = input.wageringValue ?: "",
            sumValue = input.sumValue ?: 0.0,
            playerPlayableBonusData = playerMapper.map(input.playerPlayableBonusResponse),
        )
    }
}
