/*
 * Forwards a visibility flag to the home view model, so it can be passed on as a Boolean callback.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

class DisplayTopNavigationReference(private val viewModel: HomeViewModel) {
    fun setTopNavigationVisible(visible: Boolean) {
        viewModel.displayTopNavigation(visible)
    }
}
