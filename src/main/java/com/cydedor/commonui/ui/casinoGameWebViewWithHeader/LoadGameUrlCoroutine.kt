/*
 * Creates a session key through the activity's view model, then decides whether to request a game
 * URL. In real-money mode a logged-out user triggers onPlayForReal instead. In every other case
 * the URL is requested only when the current game's mobile id and provider platform code are both
 * non-null. Otherwise nothing happens.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.runtime.State

class LoadGameUrlCoroutine(
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val onPlayForReal: () -> Unit,
    private val state: State<CasinoGameWithHeaderViewState>
) {

    suspend operator fun invoke() {
        casinoGameViewModelOf(activity).createOmegaSessionKey()
        // State is read after the session key call rather than captured before it, so any changes
        // that call makes are seen here.
        if (state.value.playForReal) {
            if (state.value.isUserLoggedIn) {
                val mobileId = state.value.game?.mobileId
                val platformCode = state.value.game?.provider?.platformCode
                if (mobileId != null && platformCode != null) {
                    casinoGameViewModelOf(activity).getUrl(mobileId, platformCode)
                }
            } else {
                // A logged-out user in real-money mode gets no URL request from this path.
                onPlayForReal()
            }
        } else {
            val mobileId = state.value.game?.mobileId
            val platformCode = state.value.game?.provider?.platformCode
            if (mobileId != null && platformCode != null) {
                casinoGameViewModelOf(activity).getUrl(mobileId, platformCode)
            }
        }
    }
}
