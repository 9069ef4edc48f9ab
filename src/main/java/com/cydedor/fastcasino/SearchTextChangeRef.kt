/*
 * Forwards each search-text change to the view model unchanged, through a Function1 wrapper.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class SearchTextChangeRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        viewModel.onSearchTextChange(text)
    }
}
