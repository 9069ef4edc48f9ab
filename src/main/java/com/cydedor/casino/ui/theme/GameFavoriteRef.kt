/*
 * Adapts a CasinoViewModel into a (CasinoGame) -> Unit whose invoke forwards through
 * toggleFavoriteGame to toggleFavorite, the same way FavoriteToggleRef does.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.data.repository.casino.data.CasinoGame

class GameFavoriteRef(private val viewModel: CasinoViewModel): (CasinoGame) -> Unit {
    override fun invoke(game: CasinoGame) {
        toggleFavoriteGame(game)
    }

    fun toggleFavoriteGame(game: CasinoGame) {
        viewModel.toggleFavorite(game)
    }
}
