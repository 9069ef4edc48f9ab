package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.d0
import com.google.android.exoplayer2.ExoPlayer
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.screens.livebet.MatchDetailHeader
import com.cydedor.commonui.ui.screens.livebet.NavHeaderMatch
import com.cydedor.commonui.ui.screens.livebet.PbPWebView
import com.cydedor.commonui.ui.screens.livebet.ResultHeaderGeneral
import com.cydedor.commonui.ui.screens.livebet.ResultHeaderWithSets
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Sticky header at the top of the match detail list.
 *
 * Always renders the navigation header, followed by content that depends on
 * the selected [MatchDetailHeader]:
 *  - MatchDetailHeader.stream → nothing else
 *  - MatchDetailHeader.result → result/score header and a divider
 *  - MatchDetailHeader.pbp → play-by-play web view and a divider, when available and visible
 *
 * @param match The live bet match data
 * @param matchId Match ID
 * @param isFavorite Whether match is favorited
 * @param localeSettings Locale configuration
 * @param detailState State holding match detail state
 * @param pbpState State telling whether the play-by-play view is visible
 * @param exoPlayer Video player instance
 * @param liveBetViewModel LiveBet ViewModel
 * @param navController Navigation controller
 *
 * @see MatchDetailScreen: Uses this in LazyColumn's stickyHeader
 */
class StickyHeaderContent(
    private val match: LiveBetMatch,
    private val matchId: Long,
    private val isFavorite: Boolean,
    private val localeSettings: LocaleSettings,
    private val detailState: State<MatchDetail>,
    private val pbpState: State<Boolean>,
    private val exoPlayer: ExoPlayer,
    private val liveBetViewModel: LiveBetViewModel,
    private val navController: d0
) {

    /**
     * Navigation header with favorite, PbP, result and stream buttons
     *
     * **Actions:**
     *  - Favorite → Toggle favorite status
     *  - PbP → Pause player, show play-by-play
     *  - Result → Pause player, show result
     *  - Stream → Load stream URL, show stream
     *  - Back → Pop navigation stack
     */
    @Composable
    fun LazyItemScope.StickyHeaderBody(
        index: Int
    ) {
        // Reading detailState.value here subscribes this composable to it, so a header change made
        // through the view model recomposes both this bar and the section below.
        NavHeaderMatch(
            matchId = matchId,
            hasLiveStream = match.hasLiveStream(),
            hasPbP = match.hasPbP(),
            isFavorite = isFavorite,
            favorites = detailState.value.favorites,
            selectedHeader = detailState.value.matchDetailHeader,
            onPbPIconClick = {
                pausePlayerAndShowPbp(
                    exoPlayer = exoPlayer,
                    liveBetViewModel = liveBetViewModel
                )
            },
            onResultIconClick = {
                pausePlayerAndShowResult(
                    exoPlayer = exoPlayer,
                    liveBetViewModel = liveBetViewModel
                )
            },
            onStreamIconClick = {
                loadStreamAndShowStream(
                    match = match,
                    liveBetViewModel = liveBetViewModel
                )
            },
            onWatchlistToggle = { id ->
                toggleFavoriteAction(
                    liveBetViewModel = liveBetViewModel,
                    id = id
                )
            },
            onBackClick = {
                popNavControllerFirst(navController = navController)
            }
        )
        // Only the header selected in detailState adds content below the navigation header; stream
        // adds nothing here, so this item is just the navigation header in that case.
        when (detailState.value.matchDetailHeader) {
            MatchDetailHeader.stream -> {}
            MatchDetailHeader.result -> {
                // Sports 5, 2 and 23 use the header with set results
                if (match.sportId == 5 || match.sportId == 2 || match.sportId == 23) {
                    // This branch passes the score object but no statistics, while
                    // ResultHeaderGeneral passes statistics instead; both get the per-period
                    // scores.
                    ResultHeaderWithSets(
                        matchId = matchId,
                        sportId = match.sportId,
                        home = match.home,
                        visitor = match.visitor,
                        competitionName = match.competitionName ?: "",
                        matchTime = match.score?.matchTimeExtended ?: match.matchTime,
                        setResults = match.scoreByPeriod,
                        score = match.score,
                        onStreamIconClick = {
                            showStreamsDialogFirst(liveBetViewModel = liveBetViewModel)
                        },
                        onBackClick = {
                            popNavControllerResult(navController = navController)
                        }
                    )
                } else {
                    // Statistics are copied with toList() before being handed over; an empty
                    // collection gives an empty list, not null.
                    ResultHeaderGeneral(
                        matchId = matchId,
                        sportId = match.sportId,
                        home = match.home,
                        visitor = match.visitor,
                        competitionName = match.competitionName ?: "",
                        matchTime = match.score?.matchTimeExtended ?: match.matchTime,
                        results = match.statistics.toList(),
                        setResults = match.scoreByPeriod,
                        onStreamIconClick = {
                            showStreamsDialogResult(liveBetViewModel = liveBetViewModel)
                        },
                        onBackClick = {
                            popNavControllerResult(navController = navController)
                        }
                    )
                }
                // Drawn after either result header, so both sport groups end with the same
                // divider.
                HorizontalDivider(color = MozzartAppTheme.colors.primary)
            }

            MatchDetailHeader.pbp -> {
                // Returning early skips both the web view and its divider, leaving only the
                // navigation header even though pbp is selected.
                if (!match.hasPbP() || !pbpState.value) return
                PbPWebView(
                    matchId,
                    showHeader = false,
                    localeSettings = localeSettings
                )
                HorizontalDivider(color = MozzartAppTheme.colors.primary)
            }
        }

    }

    /**
     * The player is paused before the header switches, so the stream does not keep playing behind
     * the play-by-play view.
     */
    private fun pausePlayerAndShowPbp(
        exoPlayer: ExoPlayer,
        liveBetViewModel: LiveBetViewModel
    ) {
        exoPlayer.pause()
        liveBetViewModel.setMatchHeader(MatchDetailHeader.pbp)
    }

    /**
     * Same order as for play-by-play: pause first, then switch to the result header.
     */
    private fun pausePlayerAndShowResult(
        exoPlayer: ExoPlayer,
        liveBetViewModel: LiveBetViewModel
    ) {
        exoPlayer.pause()
        liveBetViewModel.setMatchHeader(MatchDetailHeader.result)
    }

    /**
     * The stream URL is requested before the header switches to stream, so the load is already
     * under way when the stream header is selected; the player is not resumed here.
     */
    private fun loadStreamAndShowStream(
        match: LiveBetMatch,
        liveBetViewModel: LiveBetViewModel
    ) {
        loadStreamUrl(match, liveBetViewModel)
        liveBetViewModel.setMatchHeader(MatchDetailHeader.stream)
    }

    private fun toggleFavoriteAction(
        liveBetViewModel: LiveBetViewModel,
        id: Long
    ) {
        liveBetViewModel.toggleFavorite(id)
    }

    /**
     * K is called on the navigation controller for the back button; the result headers' back
     * button does the same call.
     */
    private fun popNavControllerFirst(navController: d0) {
        navController.K()
    }

    /**
     * Always passes true, so the stream icon only opens the dialog and never closes it.
     */
    private fun showStreamsDialogFirst(liveBetViewModel: LiveBetViewModel) {
        liveBetViewModel.toggleStreamsDialog(true)
    }

    private fun popNavControllerResult(navController: d0) {
        navController.K()
    }

    private fun showStreamsDialogResult(liveBetViewModel: LiveBetViewModel) {
        liveBetViewModel.toggleStreamsDialog(true)
    }
}
