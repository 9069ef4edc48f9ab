/*
 * Forwards each top-navigation visibility flag unchanged to the held HomeViewModel.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

class TopNavigationToggle(private val homeViewModel: HomeViewModel) {

    fun applyTopNavigation(shouldDisplay: Boolean) {
        homeViewModel.displayTopNavigation(shouldDisplay)
    }
}
