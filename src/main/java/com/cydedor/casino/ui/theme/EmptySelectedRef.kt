/*
 * Wraps the view model's emptySelected call as a bound method reference.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class EmptySelectedRef(private val viewModel: CasinoViewModel) {
    fun emptySelected() {
        viewModel.emptySelected()
    }
}
