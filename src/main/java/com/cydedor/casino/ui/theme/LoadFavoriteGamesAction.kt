/*
 * Wraps the view model's favorite-games load as a no-argument function object, usable wherever a
 * () -> Unit is expected.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

private class LoadFavoriteGamesAction(
    private val viewModel: CasinoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadFavoriteGames()
    }
}
