/*
 * Pairs a required base URL string with a CasinoPromotionParamsBody; neither field is nullable or
 * has a default.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionParams(val baseUrl: String, val casinoPromotionParamsBody: CasinoPromotionParamsBody)
