/*
 * Converts a categories response into a flat list of category data, copying each entry's disabled
 * markets, id, name and key in the response's order.
 */
package com.cydedor.data.repository.promotions.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.promotions.categories.network.model.PromotionCategoriesDataHolderResponse
import com.cydedor.data.repository.promotions.data.PromotionCategoryData

class PromotionCategoriesMapper :
    Mapper<PromotionCategoriesDataHolderResponse, List<PromotionCategoryData>> {
    override fun map(input: PromotionCategoriesDataHolderResponse): List<PromotionCategoryData> {
        val promotionCategories: MutableList<PromotionCategoryData> = mutableListOf()
        // If data or its categories list is null, the loop is skipped and an empty list is
        // returned rather than null.
        input.data?.categories?.forEach {
            promotionCategories.add(
                PromotionCategoryData(
                    marketsDisabled = it.marketsDisabled,
                    id = it.id,
                    name = it.name,
                    key = it.key
                )
            )
        }
        return promotionCategories
    }
}
