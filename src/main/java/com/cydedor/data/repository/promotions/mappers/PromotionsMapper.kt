/*
 * Converts a paged promotions response into one result holding the mapped promotion list along
 * with the current page and the page count. Each document's fields are copied one to one into a
 * promotion item, in the same order.
 */
package com.cydedor.data.repository.promotions.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.promotions.promotions.network.model.PromotionsResponse
import com.cydedor.data.repository.promotions.data.PromotionData
import com.cydedor.data.repository.promotions.data.PromotionsData

class PromotionsMapper : Mapper<PromotionsResponse, PromotionsData> {
    override fun map(input: PromotionsResponse): PromotionsData {
        val promotions: MutableList<PromotionData> = mutableListOf()
        // A null data or docs skips the loop, which leaves an empty promotion list.
        input.data?.docs?.forEach {
            promotions.add(
                PromotionData(
                    isPriority = it.isPriority,
                    isTimer = it.isTimer,
                    id = it.id,
                    title = it.title,
                    text = it.text,
                    timerFrom = it.timerFrom,
                    timerTo = it.timerTo,
                    categoryKey = it.categoryKey,
                    activeDateFrom = it.activeDateFrom,
                    activeDateTo = it.activeDateTo,
                    mainImage = it.mainImage,
                    url = it.url,
                    created = it.created,
                )
            )
        }
        // page and pages fall back to 0 when data is null, so an absent body reads as page 0 of 0.
        return PromotionsData(
            docs = promotions,
            page = input.data?.page ?: 0,
            pages = input.data?.pages ?: 0,
        )
    }
}
