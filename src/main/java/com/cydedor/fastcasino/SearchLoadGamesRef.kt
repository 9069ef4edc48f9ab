/*
 * Wraps loadFastCasinoGames as a no-argument function that is handed to the search screen.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class SearchLoadGamesRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadFastCasinoGames()
    }
}
