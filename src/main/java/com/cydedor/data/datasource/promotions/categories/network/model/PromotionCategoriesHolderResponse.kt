/*
 * Inner categories payload; a missing categories field decodes to an empty list, and status to
 * null.
 */
package com.cydedor.data.datasource.promotions.categories.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionCategoriesHolderResponse (
    val status: String? = null,
    val categories: List<PromotionCategoryResponse> = arrayListOf()
)
