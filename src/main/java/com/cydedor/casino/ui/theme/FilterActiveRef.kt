/*
 * Adapts a CasinoViewModel into a () -> Boolean that returns isFilterActive() on each call.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class FilterActiveRef(private val viewModel: CasinoViewModel): () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.isFilterActive()
    }
}
