/*
 * Holds the choice and promotion type as required Ints, with no defaults and no nulls.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionFetchParams(val choice: Int, val promotionType: Int)
