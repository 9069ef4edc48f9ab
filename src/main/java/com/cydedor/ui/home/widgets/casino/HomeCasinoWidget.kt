/*
 * Shows a home-screen widget with a two-row, horizontally scrolling grid of recommended casino
 * games, driven by the view state of CasinoViewModel. HomeWidgetItem gets a first-load callback
 * that calls loadRecommendedPaginatedGames(true), and isEnabled is true only while the held game
 * list is null or empty. While the widget state is SUCCESS the grid shows real game squares; in
 * any other state it shows ten shimmer placeholders. A derived flag from the grid layout notices
 * when scrolling nears the end, and an effect keyed on that flag and the paging fields calls
 * loadRecommendedPaginatedGames(false). Tapping a game opens the game web-view activity and passes
 * through the favorite toggle and the quest callbacks.
 */
package com.cydedor.ui.home.widgets.casino

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.commonui.ui.base.leftBorder
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity
import com.cydedor.commonui.ui.theme.MozzartAppTheme

// True once the last visible item is within 6 items of the end of the grid
private fun shouldLoadMore(gridState: LazyGridState): Boolean {
    // With nothing laid out, lastOrNull gives null and the result is false. For example, with 30
    // items the threshold is 24, so a last visible index of 24 or more returns true. With fewer
    // than 6 items the threshold is negative, so any visible item returns true.
    val lastVisibleItem = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
    return lastVisibleItem?.let { it.index >= gridState.layoutInfo.totalItemsCount - 6 } ?: false
}

@Composable
fun CasinoGameEmptySquare() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerPlaceholderBox(
            width = 150.dp,
            height = 90.dp
        )
        // The 10dp padding on every side keeps the title bar apart from the image block and
        // centred under it.
        ShimmerPlaceholderBox(
            modifier = Modifier.padding(10.dp),
            width = 100.dp,
            height = 14.dp
        )
    }
}

@Composable
fun HomeCasinoWidget(
    context: Context,
    casinoViewModel: CasinoViewModel,
    navigateToQuest: () -> Unit,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED. The list read here only feeds
    // isEnabled; the grid reads the state again inside its own scope.
    val viewState = casinoViewModel.casinoViewState.collectAsStateWithLifecycle()
    val games = viewState.value.recommendedPaginatedGames?.games

    HomeWidgetItem(
        loadContentData = {
            casinoViewModel.loadRecommendedPaginatedGames(true)
        },
        isEnabled = games.isNullOrEmpty(),
        widgetState = viewState.value.homeCasinoGamesWidgetState,
        content = {
            Column(
                modifier = it.fillMaxWidth()
                    .leftBorder(MozzartAppTheme.colors.primary, 2.dp)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The grid state is remembered inside the content lambda, so the scroll position
                // survives recomposition of this Column but is reset if the content leaves
                // composition.
                val gridState = rememberLazyGridState()

                // derivedStateOf turns layout changes on every scroll frame into a boolean.
                // Readers are notified only when that boolean flips, which is what the effect
                // below relies on.
                val shouldLoadMore by remember {
                    derivedStateOf {
                        shouldLoadMore(gridState)
                    }
                }

                // Keyed on the derived boolean and the load state, so this effect reruns when the
                // threshold is crossed in either direction or the load state changes, not on
                // every scroll frame; staying past the threshold after a page arrives requests
                // again.
                LaunchedEffect(
                    shouldLoadMore,
                    viewState.value.homeCasinoGamesWidgetState,
                    viewState.value.hasMoreRecommendedPaginatedGames,
                    viewState.value.areRecommendedPaginatedGamesLoading
                ) {
                    // The view state is read at launch time, so a load already in flight or an
                    // exhausted list blocks a duplicate page request. Only loaded games ask for
                    // more, not the placeholders shown before the first page.
                    if (shouldLoadMore &&
                        viewState.value.homeCasinoGamesWidgetState == WidgetState.SUCCESS &&
                        viewState.value.hasMoreRecommendedPaginatedGames &&
                        !viewState.value.areRecommendedPaginatedGamesLoading
                    ) {
                        // Argument false, unlike the true passed by the first-load callback. It is
                        // only reached when the state is SUCCESS, more pages remain and no load is
                        // running.
                        casinoViewModel.loadRecommendedPaginatedGames(false)
                    }
                }
                // Two fixed rows capped at 260dp in total. Rows are 4dp apart and columns 16dp
                // apart, with 16dp of padding at each horizontal edge.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(2),
                    state = gridState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.padding(bottom = 16.dp)
                        .heightIn(max = 260.dp)
                ) {
                    // Only SUCCESS shows games. Every other widget state falls through to the
                    // placeholders.
                    when (viewState.value.homeCasinoGamesWidgetState) {
                        WidgetState.SUCCESS -> {
                            // A null paginated result becomes an empty list, so the grid then has
                            // zero items.
                            val games = viewState.value.recommendedPaginatedGames?.games ?: listOf()

                            // Lazy grid keys must be unique and non-null. So every game needs a
                            // non-null mobileId, and each mobileId/id pair must appear only once
                            // in the list, or composition fails.
                            items(
                                count = games.size,
                                key = { "${games[it].mobileId!!}_home_${games[it].id}" },
                                contentType = { "game_square" },
                            ) { index ->
                                val game = games[index]

                                // The square reports mobileId, platformCode and gameId. These are
                                // forwarded unchanged to launch, with the composable's context
                                // used as the activity and isLatestWin fixed to false.
                                CasinoGameSquare(
                                    Modifier.width(150.dp),
                                    12.sp,
                                    casinoGame = game,
                                    playGame = { mobileId, platformCode, gameId ->
                                        CasinoGameWebViewWithHeaderActivity.launch(
                                            activity = context,
                                            mobileId = mobileId,
                                            platform = platformCode,
                                            id = gameId,
                                            isLatestWin = false,
                                            toggleFavorite = casinoViewModel::toggleFavorite,
                                            navigateToQuest = navigateToQuest,
                                            setReloadQuestLobby = setReloadQuestLobby,
                                            setReloadQuestProgress = setReloadQuestProgress
                                        )
                                    },
                                )
                            }
                        }

                        else -> {
                            // A fixed count of 10 fills the two rows with five placeholder
                            // columns.
                            items(
                                count = 10,
                                contentType = { null },
                                itemContent = {
                                    CasinoGameEmptySquare()
                                }
                            )
                        }
                    }
                }
                // The divider in the primary colour closes the widget under the grid, matching the
                // primary left border on the Column.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MozzartAppTheme.colors.primary
                )
            }
        },
    )
}
