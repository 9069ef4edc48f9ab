/*
 * Describes a history prize by type and amount, with total and claimed prize counts.
 */
package com.cydedor.data.repository.freetoplay.history

data class FTPHistoryPrizeData(
    val type: String,
    val amount: Double,
    val totalPrizesCount: Long,
    val claimedPrizes: Long
)
