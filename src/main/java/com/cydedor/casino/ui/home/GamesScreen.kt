/*
 * Shows a casino game list that is fully driven by caller-supplied values and callbacks. When
 * `param` changes, it saves the parameters and starts a load chosen by `screenType`. It then shows
 * either a progress view or a column with an optional navigation bar, a section header and a
 * two-column grid of `filteredGames`. Vertical scroll deltas pass through a nested-scroll
 * connection that hides or shows navigation through `setShowNavigation`. All state belongs to the
 * caller; this composable only reads values and invokes callbacks.
 */
package com.cydedor.casino.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.casino.ui.home.composables.CasinoSectionComposable
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.upMovement
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

@Composable
fun GamesScreen(
    games: List<CasinoGame>?,
    showNavigationItem: Boolean,
    selectedIndex: Int,
    currentPage: CasinoNavigationPageData?,
    navigationPages: List<CasinoNavigationPageData>?,
    title: String?,
    filteredGames: List<CasinoGame>?,
    isLoading: Boolean,
    param: String,
    restartCasino: () -> Unit,
    casinoGame: (String, String, String) -> Unit,
    playGame: (String, String, String) -> Unit,
    screenType: String,
    providersPage: String,
    showFilter: (String, String, String) -> Unit,
    searchGames: () -> Unit,
    saveParameters: (String, String, String) -> Unit,
    updateProviderName: (String) -> Unit,
    loadGamesByPageId: (String) -> Unit,
    emptySelected: () -> Unit,
    checkPageIdAndLoadGames: (String) -> Unit,
    loadGamesByThemeId: (String) -> Unit,
    setShowNavigation: (Boolean) -> Unit,
    setCurrentNavigationPage: (CasinoNavigationPageData) -> Unit,
    setSelectedNavigationItemIndex: (Int) -> Unit,
) {
    // This effect is keyed only on `param`, so changing `screenType` or `providersPage` alone does
    // not rerun it. `saveParameters` always runs before any load. For "provider", `param` is used
    // as the provider name and games load by the `providersPage` id. For "page", the page id is
    // checked before loading. Any other `screenType` loads by theme id. Both non-provider branches
    // reset the provider name to an empty string, and every branch ends by calling
    // `emptySelected`.
    LaunchedEffect(param) {
        saveParameters(param, screenType, providersPage)
        if (screenType == "provider") {
            updateProviderName(param)
            loadGamesByPageId(providersPage)
            emptySelected()
        } else {
            if (screenType == "page") {
                checkPageIdAndLoadGames(param)
            } else {
                loadGamesByThemeId(param)
            }
            updateProviderName("")
            emptySelected()
        }
    }

    // This effect reruns whenever the `games` reference changes. Only when `param` is "favorites"
    // and the list is null or empty does it call `restartCasino`, for example after the last
    // favorite is removed.
    LaunchedEffect(games) {
        if (param == "favorites") {
            if (games.isNullOrEmpty()) {
                restartCasino()
            }
        }
    }

    // The connection is remembered with no keys, so one object and its delta buffer last across
    // recompositions.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            private val favorites = mutableListOf<Float>()
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Each pre-scroll appends the vertical delta to a buffer, with 3 passed as its
                // capacity. The buffer helpers then decide the direction: a downward run hides
                // navigation and an upward run shows it.
                favorites.addWithCapacity(available.y, 3)
                if (favorites.downMovement()) setShowNavigation(false)
                if (favorites.upMovement()) setShowNavigation(true)
                // The default `onPreScroll` returns `Offset.Zero`, so no scroll is consumed and
                // the grid still scrolls normally.
                return super.onPreScroll(available, source)
            }
        }
    }

    // The system back press is always intercepted and ignored while this screen is composed.
    BackHandler(enabled = true) { /*do nothing*/ }

    if (isLoading) {
        ProgressView()
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showNavigationItem) {
                NavigationItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                    selectedIndex = selectedIndex,
                    currentPage = currentPage,
                    navigationPages = navigationPages,
                    casinoGame = casinoGame,
                    setCurrentNavigationPage = setCurrentNavigationPage,
                    restartCasino = restartCasino,
                    searchGames = searchGames,
                    setSelectedNavigationItemIndex = setSelectedNavigationItemIndex
                )
            }
            // Tapping the header first makes navigation visible, then opens the filter with the
            // current `param`, `screenType` and `providersPage`. A missing title is shown as an
            // empty string.
            CasinoSectionComposable(
                modifier = Modifier.fillMaxWidth(),
                sectionName = title ?: "",
                null,
                onClick = {
                    setShowNavigation(true)
                    showFilter(param, screenType, providersPage)
                },
                onSearch = restartCasino
            ) { }

            // When `filteredGames` is null, the grid renders with no items.
            val gamesToShow = filteredGames ?: emptyList()
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each item key joins `gameName` and `mobileId`, so a game named "Roulette" with
                // mobileId "42" gets the key "Roulette_42". Lazy grid keys must be unique, so no
                // two games may share both values.
                items(
                    count = gamesToShow.size,
                    key = { index -> "${gamesToShow[index].gameName}_${gamesToShow[index].mobileId}" },
                    contentType = { "game_square" }
                ) { index ->
                    val game = gamesToShow[index]
                    // The tile's play callback passes `mobileId`, `platformCode` and `gameId`
                    // unchanged to the caller's `playGame`.
                    CasinoGameSquare(
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 14.sp,
                        casinoGame = game,
                        playGame = { mobileId, platformCode, gameId -> playGame(mobileId, platformCode, gameId) }
                    )
                }
            }
        }
    }
}
