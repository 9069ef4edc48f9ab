/*
 * Used by the all-providers screen; reaches the same setSelectedNavigationItemIndex setter as
 * SelectNavigationIndexRef.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SetNavigationIndexRef(private val viewModel: CasinoViewModel) {
    fun setNavigationIndex(index: Int) {
        viewModel.setSelectedNavigationItemIndex(index)
    }
}
