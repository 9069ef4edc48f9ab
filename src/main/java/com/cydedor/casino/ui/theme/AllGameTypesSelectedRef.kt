/*
 * Adapts a CasinoViewModel into a () -> Boolean that returns areAllGameTypesSelected() afresh on
 * every call.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class AllGameTypesSelectedRef(private val viewModel: CasinoViewModel): () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.areAllGameTypesSelected()
    }
}
