/*
 * Used by the casino lobby; forwards the chosen index to setSelectedNavigationItemIndex.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SelectNavigationIndexRef(private val viewModel: CasinoViewModel) {
    fun selectNavigationIndex(index: Int) {
        viewModel.setSelectedNavigationItemIndex(index)
    }
}
