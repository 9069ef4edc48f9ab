/*
 * Forwards a provider name unchanged to the view model's updateProviderName.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class UpdateProviderNameRef(private val viewModel: CasinoViewModel) {
    fun updateProviderName(providerName: String) {
        viewModel.updateProviderName(providerName)
    }
}
