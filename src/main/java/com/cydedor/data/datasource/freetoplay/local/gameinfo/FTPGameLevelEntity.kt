/*
 * Serializable record of one game level: its number, matches to offer and play, a stored prize
 * total and the prize list.
 */
package com.cydedor.data.datasource.freetoplay.local.gameinfo

import kotlinx.serialization.Serializable

@Serializable
data class FTPGameLevelEntity(
    val levelNumber: Int,
    val numberOfMatchesToOffer: Int,
    val numberOfMatchesToPlay: Int,
    val totalPrizesCount: Int,
    val prizes: List<FTPGamePrizeEntity>
)
