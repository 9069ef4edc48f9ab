/*
 * Carries the same member fields as CasinoPromotionData, but with a nullable list of
 * CasinoPromotionChoiceData entries in place of a single choice.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionHistoryData(
    val lcMemberId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val choices: List<CasinoPromotionChoiceData>? = null
)
