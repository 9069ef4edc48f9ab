/*
 * Forwards a Boolean to the view model's setIsSearching, so the setter can be passed where a
 * (Boolean) -> Unit is required.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

private class SearchingSetter(
    private val viewModel: CasinoViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSearching: Boolean) {
        viewModel.setIsSearching(isSearching)
    }
}
