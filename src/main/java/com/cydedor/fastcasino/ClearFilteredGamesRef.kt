/*
 * Wraps the view model's clearFilteredGames as a no-argument function object for callers.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class ClearFilteredGamesRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.clearFilteredGames()
    }
}
