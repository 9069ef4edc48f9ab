/*
 * Adapts a CasinoViewModel into a (String, String) -> Unit. It forwards gameType first and
 * screenType second, in the same positions, through rememberSearchParameters to
 * rememberParameters.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class RememberParametersRef(private val viewModel: CasinoViewModel): (String, String) -> Unit {
    override fun invoke(gameType: String, screenType: String) {
        rememberSearchParameters(gameType, screenType)
    }

    fun rememberSearchParameters(gameType: String, screenType: String) {
        viewModel.rememberParameters(gameType, screenType)
    }
}
