package com.cydedor.data.datasource.casino.casinoPromotion.network.model

/**
 * Full URL of the save call plus its body.
 */
data class CasinoPromotionRequest(
    val url: String,
    val requestBody: CasinoPromotionRequestBody
)
