/*
 * Exposes the view model's provider loading as a bound reference for AllProvidersRenderer.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class LoadAllProvidersRef(private val viewModel: CasinoViewModel) {
    fun loadAllProviders() {
        viewModel.loadAllProviders()
    }
}
