/*
 * Pairs an optional casino game with a free spin count that defaults to 0.
 */
package com.cydedor.data.repository.quest.lobby

import com.cydedor.data.repository.casino.data.CasinoGame

data class QuestAwardedFreeSpin(
    val game: CasinoGame? = null,
    val freeSpins: Int = 0
)
