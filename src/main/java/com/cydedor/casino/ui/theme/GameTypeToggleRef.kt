/*
 * Adapts a CasinoViewModel into an (Int) -> Unit. The index goes through onGameTypeToggled to
 * toggleGameType as is.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class GameTypeToggleRef(private val viewModel: CasinoViewModel): (Int) -> Unit {
    override fun invoke(index: Int) {
        onGameTypeToggled(index)
    }

    fun onGameTypeToggled(index: Int) {
        viewModel.toggleGameType(index)
    }
}
