/*
 * Converts a possibly null PlayerPlayableBonusResponse into PlayerPlayableBonusData, replacing
 * each missing field with a neutral default.
 */
package com.cydedor.data.repository.bonus.hmb

import com.cydedor.data.Mapper
import com.cydedor.data.repository.bonus.PlayerPlayableBonusData
import com.cydedor.data.service.model.bonus.PlayerPlayableBonusResponse

class PlayerPlayableBonusMapper : Mapper<PlayerPlayableBonusResponse?, PlayerPlayableBonusData> {
    /**
     * A null input yields (0, 0.0, ""). The values are passed positionally, so they must keep the
     * constructor's parameter order.
     */
    override fun map(input: PlayerPlayableBonusResponse?): PlayerPlayableBonusData {
        val lcMemberId = input?.lcMemberId ?: 0L
        val bonusValue = input?.bonusValue ?: 0.0
        val bonusType = input?.playableBonusType ?: ""

        return PlayerPlayableBonusData(lcMemberId, bonusValue, bonusType)
    }
}
