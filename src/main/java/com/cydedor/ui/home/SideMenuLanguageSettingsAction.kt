/*
 * Exposes HomeViewModel.getSideMenuLanguageSettings as a no-argument callback that triggers it.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

internal class SideMenuLanguageSettingsAction(
    private val viewModel: HomeViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.getSideMenuLanguageSettings()
    }
}
