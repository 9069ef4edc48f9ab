/*
 * Groups a choice, promotion type, user id and session id into one immutable value; none of them
 * may be null.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPromotionParamsBody(
    val choice: Int,
    val promotionType: Int,
    val userId: Long,
    val sessionId: String
)
