/*
 * Passes each search-text change to the view model's onSearchTextChange as a one-string function
 * value; onSearchTextChanged does the same when called directly.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class SearchTextChangeReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : (String) -> Unit {
    override fun invoke(searchText: String) {
        onSearchTextChanged(searchText)
    }

    fun onSearchTextChanged(searchText: String) {
        viewModel.onSearchTextChange(searchText)
    }
}
