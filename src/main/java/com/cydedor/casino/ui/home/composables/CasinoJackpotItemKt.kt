/*
 * Turns a jackpot widget record into a list item. Its game ids are resolved against a full game
 * list, and its type is picked from its platform code.
 */
@file:JvmName("CasinoJackpotItemKt")

package com.cydedor.casino.ui.home.composables

import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoWidgetJackpot

fun CasinoWidgetJackpot.mapToCasinoAllJackpotsItem(allGames: List<CasinoGame>?, total: String?): CasinoAllJackpotsItem {
    val games = mutableListOf<CasinoGame>()
    // The result keeps the order of gameIds. Ids with no match are skipped, as is everything when
    // allGames is null. A repeated id adds the same game twice.
    this.gameIds?.forEach { gameId ->
        val game = allGames?.find { it.id?.toLong() == gameId }
        game?.let { games.add(it) }
    }
    return CasinoAllJackpotsItem(
        casinoJackpotItemType = CasinoJackpotItemType.findByPlatformCode(this.platformCode),
        name = this.name,
        platformCode = this.platformCode,
        pageId = this.pageId,
        games = games,
        totalValue = total
    )
}
