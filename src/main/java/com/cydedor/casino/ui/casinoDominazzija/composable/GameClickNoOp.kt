/*
 * Ignores any CasinoGame passed to it; used as a callback that does nothing.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import com.cydedor.data.repository.casino.data.CasinoGame

object GameClickNoOp {
    fun accept(game: CasinoGame) {}
}
