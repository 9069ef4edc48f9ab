/*
 * Pairs a base URL with the request body for a casino promotion lookup.
 */
package com.cydedor.data.repository.casino.data

data class FindCasinoPromotionParams(val baseUrl: String, val casinoPromotionParamsBody: FindCasinoPromotionParamsBody)
