package com.cydedor.data.datasource.casino.casinoPromotion.network.model

/**
 * Full URL of the call plus its body.
 */
data class FindCasinoPromotionRequest(
    val url: String,
    val requestBody: FindCasinoPromotionRequestBody
)
