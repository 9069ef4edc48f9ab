/*
 * Converts each service bonus response into a BonusData, keeping the input order and copying its
 * three fields unchanged.
 */
package com.cydedor.data.repository.bonus.all

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.bonus.all.AllBonusesResponse

class AllBonusesMapper : Mapper<List<AllBonusesResponse>, List<BonusData>> {
    override fun map(input: List<AllBonusesResponse>): List<BonusData> {
        // Presized to the input length; an empty input returns an empty list.
        val result = ArrayList<BonusData>(input.size)
        for (response in input) {
            result.add(BonusData(response.lcMemberId, response.bonusValue, response.playableBonusType))
        }
        return result
    }
}
