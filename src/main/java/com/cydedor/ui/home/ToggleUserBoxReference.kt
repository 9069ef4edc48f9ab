/*
 * Adapts the home view model's user-box toggle to a no-argument function so it can be handed over
 * as a plain callback.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

data class ToggleUserBoxReference(
    private val viewModel: HomeViewModel

) : Function0<Unit> {

    override fun invoke() = toggleUserBox()

    private fun toggleUserBox() {
        viewModel.toggleUserBox()
    }
}
