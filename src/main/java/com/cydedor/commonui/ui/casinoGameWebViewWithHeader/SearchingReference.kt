package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class SearchingReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : (Boolean) -> Unit {
    /**
     * Forwards the flag unchanged to setSearching.
     */
    override fun invoke(p1: Boolean) {
        setSearching(p1)
    }

    /**
     * Passes the searching flag to the view model as is.
     */
    fun setSearching(z: Boolean) {
        viewModel.setIsSearching(z)
    }
}
