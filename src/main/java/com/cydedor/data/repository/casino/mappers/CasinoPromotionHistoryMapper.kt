/*
 * Copies a member's promotion history response into repository data. Identity fields pass through
 * unchanged, and each choice becomes a CasinoPromotionChoiceData holding its choice and creation
 * time.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionHistoryResponse
import com.cydedor.data.repository.casino.data.CasinoPromotionChoiceData
import com.cydedor.data.repository.casino.data.CasinoPromotionHistoryData

class CasinoPromotionHistoryMapper : Mapper<CasinoPromotionHistoryResponse, CasinoPromotionHistoryData> {
    override fun map(input: CasinoPromotionHistoryResponse): CasinoPromotionHistoryData {
        // Only choices gets a default: a null list becomes emptyList(), so callers can iterate
        // without a null check. The member fields keep whatever nullability the response gives
        // them.
        return CasinoPromotionHistoryData(
            lcMemberId = input.lcMemberId,
            firstName = input.firstName,
            lastName = input.lastName,
            email = input.email,
            choices = input.choices?.map { choiceResponse ->
                CasinoPromotionChoiceData(
                    choice = choiceResponse.choice,
                    createdTime = choiceResponse.createdTime
                )
            } ?: emptyList()
        )
    }
}
