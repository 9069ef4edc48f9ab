/*
 * Forwards a top-navigation visibility flag to the home view model, making the same call as
 * DisplayTopNavigationReference.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

class SportResultsTopNavigationReference(private val viewModel: HomeViewModel) {
    fun setTopNavigationVisible(visible: Boolean) {
        viewModel.displayTopNavigation(visible)
    }
}
