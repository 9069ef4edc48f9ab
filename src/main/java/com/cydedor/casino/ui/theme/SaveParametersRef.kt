/*
 * Passes game type, screen type and providers page unchanged to the view model's saveParameters.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SaveParametersRef(private val viewModel: CasinoViewModel) {
    fun saveParameters(gameType: String, screenType: String, providersPage: String) {
        viewModel.saveParameters(gameType, screenType, providersPage)
    }
}
