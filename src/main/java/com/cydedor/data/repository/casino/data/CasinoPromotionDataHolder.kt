/*
 * Wraps a status string together with an optional CasinoPromotionData; either may be null.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionDataHolder(
    val status: String? = null,
    val casinoPromotion: CasinoPromotionData? = null
)
