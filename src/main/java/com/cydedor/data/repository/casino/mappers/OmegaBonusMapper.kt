/*
 * Maps an Omega bonus response into data holding one OmegaBonusInfo per bonus entry, in response
 * order.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.data.OmegaBonusData
import com.cydedor.data.repository.casino.data.OmegaBonusInfo
import com.cydedor.data.service.model.casino.bonus.OmegaBonusResponse

class OmegaBonusMapper : Mapper<OmegaBonusResponse, OmegaBonusData> {
    override fun map(input: OmegaBonusResponse): OmegaBonusData {
        // The seven bonus fields, including amount, wager figures and expiryDate, are copied
        // without defaults or deduplication. An empty bonusList produces an empty list.
        return OmegaBonusData(
            bonusList = input.bonusList.map { response ->
                OmegaBonusInfo(
                    amount = response.amount,
                    amountWagered = response.amountWagered,
                    bonusId = response.bonusId,
                    expiryDate = response.expiryDate,
                    name = response.name,
                    playableTotal = response.playableTotal,
                    wagerRequirement = response.wagerRequirement
                )
            }
        )
    }
}
