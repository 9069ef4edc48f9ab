/*
 * Copies the one promotion in a detail response into a flat record, which also carries the intro
 * and button text that the list mapping leaves out.
 */
package com.cydedor.data.repository.promotions.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.promotions.singlePromotion.network.model.SinglePromotionHolderResponse
import com.cydedor.data.repository.promotions.data.SinglePromotionData

class SinglePromotionMapper : Mapper<SinglePromotionHolderResponse, SinglePromotionData> {
    override fun map(input: SinglePromotionHolderResponse): SinglePromotionData {
        // Unlike the list mappers, data is read without a safe call, so this mapping treats the
        // holder's data as always present.
        val promotion = input.data

        return SinglePromotionData(
            isTimer = promotion.isTimer,
            id = promotion.id,
            title = promotion.title,
            intro = promotion.intro,
            text = promotion.text,
            buttonText = promotion.buttonText,
            timerFrom = promotion.timerFrom,
            timerTo = promotion.timerTo,
            categoryKey = promotion.categoryKey,
            mainImage = promotion.mainImage,
            url = promotion.url
        )
    }
}
