/*
 * Maps the sticky flag onto the view model's setIsNavigationItemSticky.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SetNavigationStickyRef(private val viewModel: CasinoViewModel) {
    fun setNavigationSticky(sticky: Boolean) {
        viewModel.setIsNavigationItemSticky(sticky)
    }
}
