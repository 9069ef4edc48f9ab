package com.cydedor.data.datasource.casino.casinoPromotion.network.model

import kotlinx.serialization.Serializable

/**
 * Body of the find-promotion and promotion-history calls.
 */
@Serializable
data class FindCasinoPromotionRequestBody(
    val promotionType: Int,
    val userId: Long,
    val sessionId: String
)
