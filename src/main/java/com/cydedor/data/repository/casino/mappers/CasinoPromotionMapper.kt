/*
 * Wraps a promotion response into a data holder, passing the status through and copying the single
 * nested promotion's member and choice fields.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionHolderResponse
import com.cydedor.data.repository.casino.data.CasinoPromotionData
import com.cydedor.data.repository.casino.data.CasinoPromotionDataHolder

class CasinoPromotionMapper: Mapper<CasinoPromotionHolderResponse, CasinoPromotionDataHolder> {

    override fun map(input: CasinoPromotionHolderResponse): CasinoPromotionDataHolder {
        // casinoPromotion is built on every call. When input.promotion is null, every field inside
        // it is null, but the holder itself is still not null.
        return CasinoPromotionDataHolder(
            status = input.status,
            casinoPromotion = CasinoPromotionData(
                lcMemberId = input.promotion?.lcMemberId,
                firstName = input.promotion?.firstName,
                lastName = input.promotion?.lastName,
                email = input.promotion?.email,
                choice = input.promotion?.choice,
                createdTime = input.promotion?.createdTime
            )
        )
    }
}
