/*
 * Decodes one page of promotions with its paging counts; fields missing from the JSON default to
 * null or zero.
 */
package com.cydedor.data.datasource.promotions.promotions.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsDataResponse(
    val docs: List<PromotionResponse>? = null,
    val total: Int = 0,
    val limit: Int = 0,
    val page: Int = 0,
    val pages: Int = 0
)
