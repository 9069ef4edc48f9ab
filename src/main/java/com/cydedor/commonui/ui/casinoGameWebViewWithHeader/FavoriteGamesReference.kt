/*
 * Wraps the view model's favorite-games load as a no-argument function value.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class FavoriteGamesReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadFavoriteGames()
    }
}
