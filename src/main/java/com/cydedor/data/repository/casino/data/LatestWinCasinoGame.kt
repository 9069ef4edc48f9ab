/*
 * Describes one recent casino win along with the game's name, image and platform details.
 */
package com.cydedor.data.repository.casino.data

data class LatestWinCasinoGame(
    val gameId: Long? = null,
    val amountWonByCurrency: AmountWonByCurrency? = null,
    val playerName: String? = null,
    val level: String? = null,
    val gameName: String? = null,
    val mobile_image: String? = null,
    val mobileId: String? = null,
    val platformCode: String? = null,
    val id: Int? = null,
)
