/*
 * One prize entry, a type label paired with an integer amount, listed in FTPGameLevelData.prizes.
 */
package com.cydedor.data.repository.freetoplay.gameinfo

data class FTPGamePrizeData(
    val type: String,
    val amount: Int
)
