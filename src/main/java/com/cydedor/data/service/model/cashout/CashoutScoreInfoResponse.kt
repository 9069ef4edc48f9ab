/*
 * Carries a match's time and score details as a kotlinx.serialization model.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so payloads missing any key still decode.
 */
@Serializable
data class CashoutScoreInfoResponse(
    val matchTime: Long? = null,
    val matchTimeExtended: String? = null,
    val score: String? = null,
    val setScores: List<String>? = null
)
