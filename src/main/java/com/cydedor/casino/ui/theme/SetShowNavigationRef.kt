/*
 * Forwards the show flag to the view model's setShowNavigation.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SetShowNavigationRef(private val viewModel: CasinoViewModel) {
    fun setShowNavigation(show: Boolean) {
        viewModel.setShowNavigation(show)
    }
}
