/*
 * Wraps one required Int promotion type, with no default value.
 */
package com.cydedor.data.repository.casino.data

data class FindCasinoPromotionFetchParams(
    val promotionType: Int
)
