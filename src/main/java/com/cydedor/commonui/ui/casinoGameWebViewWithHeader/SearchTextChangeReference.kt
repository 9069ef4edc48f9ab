package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class SearchTextChangeReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : (String) -> Unit {
    /**
     * Forwards the new text unchanged, including empty strings.
     */
    override fun invoke(p1: String) {
        onSearchTextChanged(p1)
    }

    /**
     * Hands each text change straight to the view model.
     */
    fun onSearchTextChanged(p0: String) {
        viewModel.onSearchTextChange(p0)
    }
}
