/*
 * Draws a casino game search screen in Compose: a search box sits on top, and below it is either a
 * blocking spinner or a results area. CasinoSearchScreen triggers the initial loads once, keeps
 * stable wrappers for its callbacks and passes all list state down to CasinoSearchResults. When
 * the search text is empty, CasinoSearchResults stacks recommended, favorite and last-played rows;
 * otherwise it shows a vertical list of matches or an empty-state screen. The paginated row
 * watches its own scroll position and asks the caller for more games near the end, gated by the
 * canLoadMore and isLoading flags the caller supplies. The opt-in covers the experimental
 * WindowInsets.isImeVisible used for bottom padding.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoGame

/**
 * Shows a label over a horizontal row of game tiles, or nothing at all when games is empty. Taps
 * are handled by the tiles through the playGame callback.
 */
@Composable
fun CasinoGamesRow(
    games: List<CasinoGame>,
    label: String,
    playGame: (String, String, String) -> Unit
) {
    if (games.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(8.dp),
                    text = label,
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )

                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    contentPadding = PaddingValues(horizontal = 0.dp)
                ) {
                    // Every tile shares one content type, so the lazy row can reuse tile
                    // compositions while scrolling.
                    items(
                        count = games.size,
                        key = { index ->
                            buildString {
                                append("CasinoSearchScreen_games_")
                                append("index_")
                                // The index keeps keys unique even when two entries share the same
                                // name and mobileId, because the lazy row rejects duplicate keys.
                                // A null gameName or mobileId is appended as the text "null".
                                // Since the index is part of the key, inserting a game shifts the
                                // keys of every tile after it.
                                append(index)
                                append("_gameName_")
                                append(games[index].gameName)
                                append("_mobileId_")
                                append(games[index].mobileId)
                            }
                        },
                        contentType = {
                            "game_rounded_background"
                        }
                    ) { index ->
                        val game = games[index]
                        CasinoGameRoundedBackground(
                            modifier = Modifier,
                            casinoGame = game,
                            playGame = playGame
                        )
                    }
                }
            }
        }
    }
}

/**
 * Horizontal game row that requests more items as the user scrolls toward its end. It only signals
 * through onLoadMore; the caller owns the list, the canLoadMore flag and the isLoading flag.
 */
@Composable
fun CasinoPaginatedGamesRow(
    games: List<CasinoGame>,
    label: String,
    canLoadMore: Boolean,
    isLoading: Boolean,
    playGame: (String, String, String) -> Unit,
    onLoadMore: () -> Unit
) {
    val listState = rememberLazyListState()

    // The derived state reads layoutInfo on every scroll but only notifies readers when the
    // boolean changes. For example, with 10 items the last visible index must reach 8 (10 - 2).
    // While loading, the extra trailing item raises the total to 11, so the threshold becomes 9.
    // With nothing laid out, lastOrNull is null and the result is false. The state is remembered
    // without keys because listState keeps the same instance for the life of this composable.
    val shouldLoadMore = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val lastVisibleItem = visibleItems.lastOrNull()
            lastVisibleItem != null && lastVisibleItem.index >= layoutInfo.totalItemsCount - 2
        }
    }

    // Keyed on the derived value and both flags, so the check is repeated when shouldLoadMore
    // flips or when canLoadMore or isLoading change while the user stays near the end.
    LaunchedEffect(shouldLoadMore.value, canLoadMore, isLoading) {
        // Load-more fires only when all three conditions hold, so one request per flag change is
        // made while the caller keeps isLoading true.
        if (shouldLoadMore.value && canLoadMore && !isLoading) {
            onLoadMore()
        }
    }

    // The state and effect above run even when games is empty. In that case no LazyRow uses
    // listState, so layoutInfo has no visible items and shouldLoadMore stays false.
    if (games.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = label,
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(
                    count = games.size,
                    key = { index -> "CasinoSearch_${label}_${games[index].mobileId}_${index}" },
                    contentType = { "game_rounded_background" }
                ) { index ->
                    val game = games[index]
                    CasinoGameRoundedBackground(
                        modifier = Modifier,
                        casinoGame = game,
                        playGame = playGame
                    )
                }

                if (isLoading) {
                    item {
                        // Shown at the end of the row while more games load
                    }
                }
            }
        }
    }
}

/**
 * Chooses what to show under the search box. Empty searchText gives the browse rows. Non-empty
 * text with a non-null searchResults gives either the match list or the empty screen. Non-empty
 * text with null searchResults draws nothing.
 */
@Composable
fun CasinoSearchResults(
    searchText: String,
    recommendedGames: List<CasinoGame>? = null,
    recommendedPaginatedGames: List<CasinoGame>? = null,
    canLoadMore: Boolean = false,
    isLoading: Boolean = false,
    onLoadMore: () -> Unit = {},
    favoriteGames: List<CasinoGame>?,
    lastPlayedGames: List<CasinoGame>?,
    searchResults: List<CasinoGame>?,
    setIsSearching: (Boolean) -> Unit,
    controller: SoftwareKeyboardController?,
    playGame: (String, String, String) -> Unit,
) {

    if (searchText.isEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The plain recommended list takes precedence; the paginated row is used only when
            // recommendedGames is null or empty.
            if (!recommendedGames.isNullOrEmpty()) {
                item {
                    CasinoGamesRow(
                        recommendedGames, stringResource(StringResources.casino_recommended_label),
                        playGame
                    )
                }
            } else if (!recommendedPaginatedGames.isNullOrEmpty()) {
                item {
                    // canLoadMore and isLoading are passed through under their own names, so the
                    // paginated row's guard reads each flag as it is.
                    CasinoPaginatedGamesRow(
                        games = recommendedPaginatedGames,
                        label = stringResource(StringResources.casino_recommended_label),
                        canLoadMore = canLoadMore,
                        isLoading = isLoading,
                        playGame = playGame,
                        onLoadMore = onLoadMore
                    )
                }
            }

            // Favorites and last-played get an item whenever the list is non-null. An empty list
            // still adds an item, but CasinoGamesRow draws nothing for it.
            if (favoriteGames != null) {
                item { CasinoGamesRow(favoriteGames, stringResource(StringResources.casino_favorites_label), playGame) }
            }
            if (lastPlayedGames != null) {
                item { CasinoGamesRow(lastPlayedGames, stringResource(StringResources.casino_last_played_label), playGame) }
            }
        }
    } else if (searchResults != null) {
        if(searchResults.isEmpty()) {
            CasinoEmptyScreen(searchText)
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The items are added without keys, so they are identified by position in the
                // list.
                searchResults.forEach { game ->
                    item {
                        // The order is: hide the keyboard, leave search mode, then start the game.
                        // Null mobileId or platformCode becomes an empty string. The id goes
                        // through a string template, so a null id would arrive as "null".
                        val onClick = {
                            controller?.hide()
                            setIsSearching(false)
                            playGame(game.mobileId?:"", game.provider?.platformCode?:"", "${game.id}")
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .clickable { onClick() },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The desktop image is preferred; the mobile image is used only when
                            // the desktop one is null.
                            val img = game.desktop_image

                            AsyncImage(
                                model = img ?: game.mobile_image,
                                contentDescription = null,
                                modifier = Modifier
                                    .width(92.dp + 4.dp)
                                    .clip(RoundedCornerShape(20.dp))
                                    .padding(vertical = 4.dp),
                                contentScale = ContentScale.FillWidth
                            )

                            Text(
                                text = game.gameName ?: "",
                                color = Color.White,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                                    .align(Alignment.CenterVertically)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Root of the search screen: it wires keyboard and focus handling, runs the opening loads and
 * switches between the loading overlay and the results.
 */
@Composable
fun CasinoSearchScreen(
    showOverlay: Boolean,
    isSearchActive: Boolean,
    searchText: String,
    recommendedGames: List<CasinoGame>? = null,
    favoriteGames: List<CasinoGame>?,
    lastPlayedGames: List<CasinoGame>?,
    searchResults: List<CasinoGame>?,
    setIsSearching: (Boolean) -> Unit,
    onOpened: () -> Unit = {},
    loadFavoriteGames: () -> Unit,
    loadLastPlayedCasinoGames: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onCloseClick: () -> Unit,
    playGame: (String, String, String) -> Unit,
    recommendedPaginatedGames: List<CasinoGame>? = null,
    canLoadMore: Boolean = false,
    isLoading: Boolean = false,
    setLoadingMore: (Boolean) -> Unit = {},
) {
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The constant key makes this run once each time the screen enters composition, not on every
    // recomposition. The four calls run in order, starting with onOpened and ending with
    // setLoadingMore(true).
    LaunchedEffect(true) {
        onOpened()
        loadFavoriteGames()
        loadLastPlayedCasinoGames()
        setLoadingMore(true)
    }

    // Keyed on controller and setIsSearching, so CasinoSearchBox receives the same lambda instance
    // across recompositions until one of them changes. Dismissing hides the keyboard before
    // leaving search mode.
    val onSearchDismiss = remember(controller, setIsSearching) {
        {
            controller?.hide()
            setIsSearching(false)
        }
    }

    // Holds one lambda instance per onCloseClick value, so the box is not handed a new close
    // callback on every recomposition.
    val onCloseButtonClick = remember(onCloseClick) {
        {
            onCloseClick()
        }
    }

    val onLoadMoreRequest = remember(setLoadingMore) {
        {
            setLoadingMore(false)
        }
    }

    // Bottom padding is added only while the keyboard is hidden, so the space is not reserved on
    // top of the keyboard inset. A tap on the background that reaches the pointerInput handler
    // clears the current focus.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary)
            .then(
                if (WindowInsets.isImeVisible)
                    Modifier
                else
                    Modifier.addBottomPadding()
            )
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { focusManager.clearFocus() }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CasinoSearchBox(
            isSearchActive,
            onSearchTextChange,
            onSearchDismiss,
            onCloseButtonClick
        )

        // While the overlay is shown, the results are not composed. The no-op clickable with null
        // indication takes taps across the whole area without a ripple.
        if (showOverlay) {
            Box(modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {})
            ,
                contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    color = MozzartAppTheme.colors.primary,
                )
            }
        } else {
            // The keyboard controller is passed down so that choosing a search result can hide the
            // keyboard before the game starts.
            CasinoSearchResults(
                searchText = searchText,
                recommendedGames = recommendedGames,
                recommendedPaginatedGames = recommendedPaginatedGames,
                canLoadMore = canLoadMore,
                isLoading = isLoading,
                onLoadMore = onLoadMoreRequest,
                favoriteGames = favoriteGames,
                lastPlayedGames = lastPlayedGames,
                searchResults = searchResults,
                setIsSearching = setIsSearching,
                playGame = playGame,
                controller =controller,
            )
        }


    }
}
