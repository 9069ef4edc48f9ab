/*
 * Builds the pinned header of the match list: a score block with favourite and back actions, and a
 * tab bar. The tab callbacks switch between play-by-play, result and stream and choose the content
 * type. Moving to play-by-play or result pauses the shared player; choosing stream first requests
 * a URL through loadStreamUrl, then switches the tab. The final argument is true only when loading
 * has finished and some offer match has a stream or play-by-play.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.screens.livebet.MatchDetailContentType
import com.cydedor.commonui.ui.screens.livebet.MatchDetailHeader
import com.cydedor.commonui.ui.screens.livebet.MatchDetailScoreInfo
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.LiveViewState
import com.cydedor.models.livebet.LiveBetMatch

class StickyHeaderContent(
    val match: LiveBetMatch,
    val matchId: Long,
    val isFinished: Boolean,
    val localSettings: LocaleSettings,
    val uiState: State<LiveViewState>,
    val exoPlayer: ExoPlayer,
    val liveBetViewModel: LiveBetViewModel,
    val navController: NavHostController,
    val showCollapsedPbP: State<Boolean>
) {
    @Composable
    fun LazyItemScope.StickyHeaderBody() {
        MatchDetailScoreInfo(match, isFinished, {
            liveBetViewModel.toggleFavorite(it)
        }, {
            navController.navigateUp()
        })

        // The tab set depends on showCollapsedPbP, and the active tab is read from uiState on each
        // recomposition.
        MatchDetailHeader(getMatchDetailHeaderTabs(match, showCollapsedPbP.value), uiState.value.matchDetailHeader, {
            exoPlayer.pause()
            liveBetViewModel.setMatchHeader(MatchDetailHeader.pbp)
        }, {
            exoPlayer.pause()
            liveBetViewModel.setMatchHeader(MatchDetailHeader.result)
        }, {
            loadStreamUrl(match, liveBetViewModel)
            liveBetViewModel.setMatchHeader(MatchDetailHeader.stream)
        }, {
            // Only the result tab lets the chosen content type through; the stream and
            // play-by-play tabs always reset the body to the offer.
            when (uiState.value.matchDetailHeader) {
                MatchDetailHeader.result -> {
                    liveBetViewModel.setMatchContentType(it)
                }

                MatchDetailHeader.stream -> {
                    liveBetViewModel.setMatchContentType(MatchDetailContentType.offer)
                }

                MatchDetailHeader.pbp -> {
                    liveBetViewModel.setMatchContentType(MatchDetailContentType.offer)
                }
            }
        }, !uiState.value.isLoading && uiState.value.offer.any { it.hasLiveStream() || it.hasPbP() })
    }
}
