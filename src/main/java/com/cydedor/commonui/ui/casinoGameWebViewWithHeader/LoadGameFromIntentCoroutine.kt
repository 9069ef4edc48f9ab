/*
 * Starts a game from the launching intent. It calls the view model's getIsQuestAvailable and then
 * setUrls, in that order, before passing the intent's extras to loadGameOf.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

class LoadGameFromIntentCoroutine(private val activity: CasinoGameWebViewWithHeaderActivity) {

    suspend operator fun invoke() {
        casinoGameViewModelOf(activity).getIsQuestAvailable()
        casinoGameViewModelOf(activity).setUrls()
        // The three string extras are null when absent, and the latest-win flag defaults to false
        // when missing.
        loadGameOf(
            activity,
            activity.intent.getStringExtra("com.cydedor.casino.GAME_ID_EXTRA"),
            activity.intent.getStringExtra("com.cydedor.casino.PLATFORM_EXTRA"),
            activity.intent.getStringExtra("com.cydedor.casino.ID_EXTRA"),
            activity.intent.getBooleanExtra("com.cydedor.casino.LATEST_WIN_EXTRA", false)
        )
    }
}
