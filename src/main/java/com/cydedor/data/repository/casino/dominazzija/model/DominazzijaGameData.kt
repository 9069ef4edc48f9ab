/*
 * One game entry; gameId and gameName always come from the response, while other fields may be
 * empty strings or false.
 */
package com.cydedor.data.repository.casino.dominazzija.model

data class DominazzijaGameData(
    val gameId: String,
    val gameName: String,
    val imageUrl: String,
    val provider: String,
    val gameRoute: String,
    val platformCode: String,
    val mobileId: String,
    val isFastGame: Boolean,
    val isCasinoLiveGame: Boolean,
)
