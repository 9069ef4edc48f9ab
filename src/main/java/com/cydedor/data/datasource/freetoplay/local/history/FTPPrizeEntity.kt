/*
 * Serializable prize record with a type, an amount and total and claimed counts, each defaulted
 * when absent.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPPrizeEntity(
    val type: String = "",
    val amount: Double = 0.0,
    val totalPrizesCount: Long = 0L,
    val claimedPrizes: Long = 0L,
)
