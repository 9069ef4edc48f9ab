/*
 * Adapts a CasinoViewModel into a () -> Unit that calls selectAllProviders() when invoked.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SelectAllProvidersRef(private val viewModel: CasinoViewModel): () -> Unit {
    override fun invoke() {
        viewModel.selectAllProviders()
    }
}
