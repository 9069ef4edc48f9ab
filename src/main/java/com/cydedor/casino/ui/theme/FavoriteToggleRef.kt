/*
 * Adapts a CasinoViewModel into a (CasinoGame) -> Unit: invoke passes the game through
 * toggleFavoriteGame to the view model's toggleFavorite, unchanged.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.data.repository.casino.data.CasinoGame

class FavoriteToggleRef(private val viewModel: CasinoViewModel): (CasinoGame) -> Unit {
    override fun invoke(game: CasinoGame) {
        toggleFavoriteGame(game)
    }

    fun toggleFavoriteGame(game: CasinoGame) {
        viewModel.toggleFavorite(game)
    }
}
