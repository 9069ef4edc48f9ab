/*
 * Holds one decoded prize entry: its type, amount, total count and claimed count.
 */
package com.cydedor.data.service.model.freetoplay.history

import kotlinx.serialization.Serializable

/**
 * Any key missing from the JSON falls back to the default shown.
 */
@Serializable
data class FTPPrizeResponse(
    val type: String? = "",
    val amount: Double? = 0.0,
    val totalPrizesCount: Long? = 0L,
    val claimedPrizes: Long? = 0L
)
