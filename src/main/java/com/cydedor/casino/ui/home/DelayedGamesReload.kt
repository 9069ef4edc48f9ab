/*
 * Waits half a second, then loads games for the index one past the given index.
 */
package com.cydedor.casino.ui.home

internal suspend fun CasinoViewModel.delayedGamesReload(index: Int) {
    kotlinx.coroutines.delay(500L)
    val current = index
    val next = current + 1
    loadGames(next)
}
