/*
 * Describes one game level decoded with kotlinx.serialization: match counts, a prize total and a
 * prize list, each defaulting to zero or empty when the key is absent.
 */
package com.cydedor.data.service.model.freetoplay.gameinfo

import kotlinx.serialization.Serializable

@Serializable
data class FTPGameLevelResponse(
    val levelNumber: Int? = 0,
    val numberOfMatchesToOffer: Int? = 0,
    val numberOfMatchesToPlay: Int? = 0,
    val totalPrizesCount: Int? = 0,
    val prizes: List<FTPGamePrizeResponse>? = listOf(),
)
