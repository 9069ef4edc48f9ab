/*
 * Adapts a CasinoViewModel into a () -> Unit that calls loadGameTypes() when invoked.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class LoadGameTypesRef(private val viewModel: CasinoViewModel): () -> Unit {
    override fun invoke() {
        viewModel.loadGameTypes()
    }
}
