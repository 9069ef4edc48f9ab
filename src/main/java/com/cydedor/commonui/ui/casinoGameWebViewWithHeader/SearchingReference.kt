/*
 * Passes a searching flag to the view model's setIsSearching as a one-boolean function value;
 * setSearching does the same when called directly.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class SearchingReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSearching: Boolean) {
        setSearching(isSearching)
    }

    fun setSearching(isSearching: Boolean) {
        viewModel.setIsSearching(isSearching)
    }
}
