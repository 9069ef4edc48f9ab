/*
 * Carries the promotion type, user id and session id for a promotion lookup; none of them has a
 * default.
 */
package com.cydedor.data.repository.casino.data

data class FindCasinoPromotionParamsBody(
    val promotionType: Int,
    val userId: Long,
    val sessionId: String
)
