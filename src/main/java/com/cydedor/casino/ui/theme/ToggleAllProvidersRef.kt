/*
 * Adapts a CasinoViewModel into a () -> Unit that calls onToggleAllSelectionsProviders(), a
 * different call from selectAllProviders.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class ToggleAllProvidersRef(private val viewModel: CasinoViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onToggleAllSelectionsProviders()
    }
}
