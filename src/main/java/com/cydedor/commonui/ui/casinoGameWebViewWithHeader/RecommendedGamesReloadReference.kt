/*
 * Wraps the view model's recommended-games load as a no-argument function value for reloads.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class RecommendedGamesReloadReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadRecommendedGames()
    }
}
