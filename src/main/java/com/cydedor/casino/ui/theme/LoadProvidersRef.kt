/*
 * Adapts a CasinoViewModel into a () -> Unit that calls loadProviders() when invoked.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class LoadProvidersRef(private val viewModel: CasinoViewModel): () -> Unit {
    override fun invoke() {
        viewModel.loadProviders()
    }
}
