/*
 * Top-level categories reply; status and data default to null when missing from the payload.
 */
package com.cydedor.data.datasource.promotions.categories.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionCategoriesDataHolderResponse (
    val status: String? = null,
    val data: PromotionCategoriesHolderResponse? = null
)
