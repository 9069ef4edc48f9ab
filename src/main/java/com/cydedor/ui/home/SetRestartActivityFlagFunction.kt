/*
 * Wraps HomeViewModel.setRestartActivityFlag as a (Boolean) -> Unit callback that passes the flag
 * through unchanged.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

internal class SetRestartActivityFlagFunction(
    private val viewModel: HomeViewModel
) : (Boolean) -> Unit {
    
    override fun invoke(restart: Boolean) {
        viewModel.setRestartActivityFlag(restart)
    }
}
