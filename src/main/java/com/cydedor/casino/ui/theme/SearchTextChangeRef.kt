/*
 * Adapts a CasinoViewModel into a (String) -> Unit that sends each new search text through
 * updateSearchText to onSearchTextChange.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoViewModel

class SearchTextChangeRef(private val viewModel: CasinoViewModel): (String) -> Unit {
    override fun invoke(newText: String) {
        updateSearchText(newText)
    }

    fun updateSearchText(newText: String) {
        viewModel.onSearchTextChange(newText)
    }
}
