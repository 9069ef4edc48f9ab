/*
 * Supplies the same constant key for every latest-win index.
 */
package com.cydedor.casino.ui.home

import com.cydedor.data.repository.casino.data.LatestWinCasinoGame

internal class RoundedBackgroundKeyProvider(
    private val latestWins: List<Any?>,
) : (Int) -> Any {
    fun keyFor(index: Int): Any {
        // The cast still fails for an out-of-range index or an entry that is not a
        // LatestWinCasinoGame, even though the key does not use the item.
        val item = latestWins[index] as LatestWinCasinoGame
        return "game_rounded_background"
    }

    override fun invoke(index: Int): Any = keyFor(index)
}
