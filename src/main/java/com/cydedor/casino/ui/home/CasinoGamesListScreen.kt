package com.cydedor.casino.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.casino.ui.theme.startGame
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoSearchButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Every casino game in one grid, with the search sheet's button on top. A game opens in the game
 * activity; its quest callbacks reload the quest lobby and progress, and its quest link navigates
 * to the quest route.
 */
@Composable
fun CasinoGamesListScreen(
    viewModel: CasinoViewModel,
    onNavigate: (String) -> Unit,
    onLobbyUpdated: () -> Unit,
    onGiftUpdated: () -> Unit,
) {
    val state by viewModel.casinoViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        // Searching loads all games once; the list is the search over all of them.
        viewModel.setIsSearching(true)
    }

    // The spinner shows only while nothing is loaded yet; once allGames has items, a reload that
    // sets isLoading keeps the grid on screen.
    if (state.allGames.isEmpty() && state.isLoading) {
        ProgressView()
        return
    }
    // An empty search result falls back to all games, so a blank search or a search with no match
    // shows the whole list instead of an empty grid.
    val games = state.filteredGames.ifEmpty { state.allGames }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The search button spans a full row of the two-column grid, so the games start on the
        // next row.
        item(span = { GridItemSpan(maxLineSpan) }) {
            CasinoSearchButton(onClick = { viewModel.setShowSearchScreen(true) })
        }
        // Keys must be unique within the grid or LazyVerticalGrid throws; two games sharing both
        // gameName and mobileId would collide.
        items(
            count = games.size,
            key = { index -> "${games[index].gameName}_${games[index].mobileId}" },
            contentType = { "game_square" }
        ) { index ->
            CasinoGameSquare(
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp,
                casinoGame = games[index],
                playGame = { mobileId, platform, gameId ->
                    startGame(
                        mobileId = mobileId,
                        platform = platform,
                        context = context,
                        gameId = gameId,
                        isLatestWin = false,
                        toggleFavorite = viewModel::toggleFavorite,
                        navigateToQuest = { onNavigate(QUEST_ROUTE) },
                        setReloadQuestLobby = onLobbyUpdated,
                        setReloadQuestProgress = onGiftUpdated
                    )
                }
            )
        }
    }
}

/**
 * The route sent to onNavigate when a game's quest link is followed.
 */
private const val QUEST_ROUTE = "QUEST_ROUTE"
