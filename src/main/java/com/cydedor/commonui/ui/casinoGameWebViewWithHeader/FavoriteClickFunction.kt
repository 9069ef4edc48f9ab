/*
 * A no-argument callback object that forwards each invocation to the view model's onFavoriteClick.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

class FavoriteClickFunction(private val viewModel: CasinoGameWithHeaderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onFavoriteClick()
    }
}
