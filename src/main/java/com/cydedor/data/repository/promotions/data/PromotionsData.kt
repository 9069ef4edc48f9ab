/*
 * Serializable page of promotions; missing fields decode as null docs, page 0, pages 0.
 */
package com.cydedor.data.repository.promotions.data

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsData(
    val docs: List<PromotionData>? = null,
    val page: Int = 0,
    val pages: Int = 0
)
