/*
 * One level of a game, listed in FTPGameInfoData.gameLevels, carrying its match counts and its
 * FTPGamePrizeData list.
 */
package com.cydedor.data.repository.freetoplay.gameinfo

data class FTPGameLevelData(
    val levelNumber: Int,
    val numberOfMatchesToOffer: Int,
    val numberOfMatchesToPlay: Int,
    val totalPrizesCount: Int,
    val prizes: List<FTPGamePrizeData>
)
