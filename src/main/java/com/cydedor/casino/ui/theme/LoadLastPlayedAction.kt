/*
 * Wraps the view model's last-played casino games load as a no-argument function object for () ->
 * Unit parameters.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

private class LoadLastPlayedAction(
    private val viewModel: CasinoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadLastPlayedCasinoGames()
    }
}
