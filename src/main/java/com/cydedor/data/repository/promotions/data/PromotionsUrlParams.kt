/*
 * Mutable, non-serializable pair of a URL suffix and a promotion id.
 */
package com.cydedor.data.repository.promotions.data

data class PromotionsUrlParams(
        var urlSuffix: String,
        var promoId: String
)
