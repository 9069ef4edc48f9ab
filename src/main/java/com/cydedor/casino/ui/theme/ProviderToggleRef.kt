/*
 * Adapts a CasinoViewModel into an (Int) -> Unit. The index goes through onProviderToggled to
 * toggleProvider as is.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class ProviderToggleRef(private val viewModel: CasinoViewModel): (Int) -> Unit {
    override fun invoke(index: Int) {
        onProviderToggled(index)
    }

    fun onProviderToggled(index: Int) {
        viewModel.toggleProvider(index)
    }
}
