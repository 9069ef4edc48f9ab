package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

/**
 * Function object storing the game type and screen type; the first argument is always the game
 * type, the second the screen type.
 */
class RememberParametersRef(private val viewModel: CasinoViewModel): (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        rememberSearchParameters(p1, p2)
    }

    fun rememberSearchParameters(gameType: String, screenType: String) {
        viewModel.rememberParameters(gameType, screenType)
    }
}
