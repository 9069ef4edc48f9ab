/*
 * Adapts a CasinoViewModel into a () -> Unit that calls selectAllGameTypes() when invoked.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SelectAllGameTypesRef(private val viewModel: CasinoViewModel): () -> Unit {
    override fun invoke() {
        viewModel.selectAllGameTypes()
    }
}
