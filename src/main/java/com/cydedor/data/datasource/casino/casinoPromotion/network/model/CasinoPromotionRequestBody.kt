package com.cydedor.data.datasource.casino.casinoPromotion.network.model

import kotlinx.serialization.Serializable

/**
 * Body of the save-promotion call: the user's choice for the promotion type.
 */
@Serializable
data class CasinoPromotionRequestBody(
    val choice: Int,
    val promotionType: Int,
    val userId: Long,
    val sessionId: String
)
