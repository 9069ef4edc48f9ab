/*
 * Groups claimed and total prize counts with the available prize list.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class FTPPrizesData(
    val claimedPrizes: Int,
    val totalPrizesCount: Int,
    val availablePrizes: List<FTPAvailablePrizeData>
)
