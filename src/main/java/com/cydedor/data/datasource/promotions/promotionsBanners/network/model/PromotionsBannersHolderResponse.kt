/*
 * Serializable banners reply: a missing status decodes as null and a missing data field as an
 * empty list.
 */
package com.cydedor.data.datasource.promotions.promotionsBanners.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsBannersHolderResponse(
    val status: String? = null,
    val data: List<PromotionBannerResponse> = arrayListOf()
)
