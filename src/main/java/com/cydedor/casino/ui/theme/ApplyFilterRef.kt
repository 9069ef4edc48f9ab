/*
 * Adapts a CasinoViewModel into a () -> Unit that calls applyFilter() when invoked.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class ApplyFilterRef(private val viewModel: CasinoViewModel): () -> Unit {
    override fun invoke() {
        viewModel.applyFilter()
    }
}
