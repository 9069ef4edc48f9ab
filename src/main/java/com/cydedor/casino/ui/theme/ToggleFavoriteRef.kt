/*
 * Forwards a game to the view model's toggleFavorite; the lobby builds one wrapper per started
 * game.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.data.repository.casino.data.CasinoGame

class ToggleFavoriteRef(private val viewModel: CasinoViewModel) {
    fun toggleFavorite(game: CasinoGame) {
        viewModel.toggleFavorite(game)
    }
}
