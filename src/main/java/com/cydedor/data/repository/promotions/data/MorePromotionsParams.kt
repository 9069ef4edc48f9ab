/*
 * Holds a key and a page number, both reassignable after construction.
 */
package com.cydedor.data.repository.promotions.data

data class MorePromotionsParams(
    var key: String,
    var page: Int
)
