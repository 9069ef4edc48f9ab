/*
 * Wraps the view model's last-played-games load as a no-argument function value.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

@Suppress("UNUSED_PARAMETER")
internal class LastPlayedGamesReference(
    private val viewModel: CasinoGameWithHeaderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadLastPlayedCasinoGames()
    }
}
