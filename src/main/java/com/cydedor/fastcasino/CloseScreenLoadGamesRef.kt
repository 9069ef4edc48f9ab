/*
 * Wraps loadFastCasinoGames as a no-argument function; SearchLoadGamesRef makes the same call.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class CloseScreenLoadGamesRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadFastCasinoGames()
    }
}
