/*
 * Adapts a CasinoViewModel into a () -> Boolean that returns areAllProvidersSelected() afresh on
 * every call.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class AllProvidersSelectedRef(private val viewModel: CasinoViewModel): () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.areAllProvidersSelected()
    }
}
