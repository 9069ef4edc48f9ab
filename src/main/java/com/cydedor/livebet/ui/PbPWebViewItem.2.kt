/*
 * Renders the play-by-play list item as an SRWebView. Width adjustment is on, and the URL is built
 * by getSRUrl from the "pbp.html" page, the locale settings, the match id and the view model's
 * jackpot flag.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch

class PbPWebViewItem(
    val match: LiveBetMatch,
    val matchId: Long,
    val localSettings: LocaleSettings,
    val liveBetViewModel: LiveBetViewModel,
    val navController: NavHostController
) {
    @Composable
    fun LazyItemScope.PbPWebViewContent() {
        SRWebView(
            matchId = matchId, settings = localSettings, vm = liveBetViewModel, adjustWebWidth = true, url = getSRUrl("pbp.html", localSettings, matchId, liveBetViewModel.showJackpots())
        )
    }
}
