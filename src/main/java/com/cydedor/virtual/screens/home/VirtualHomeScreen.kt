/*
 * Shows the virtual games home screen in Jetpack Compose. VirtualHomeScreen collects the view
 * model's flows as lifecycle-aware state and passes plain snapshots to VirtualsListView and two
 * bottom sheets. User actions go back to the view model through method references. The list view
 * stacks a banner slider, a search bar and a two-column grid whose first game fills a whole row.
 * Every game tap goes through navigateToCorrectScreen, which builds a route string from the game's
 * path, its localized name and its provider.
 */
package com.cydedor.virtual.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.ui.utils.BannerSlider
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.virtual.VirtualDataViewState
import com.cydedor.virtual.VirtualUIViewState
import com.cydedor.virtual.VirtualsViewModel
import com.cydedor.virtual.base.getCorrectName

@Composable
fun VirtualHomeScreen(
    viewModel: VirtualsViewModel,
    onBannerClick: () -> Unit,
    navigateToRoute: (String) -> Unit,
    navigateWithRootNavController: (String) -> Unit
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED, and any new value recomposes the screen.
    val uiState by viewModel.virtualUIViewState.collectAsStateWithLifecycle()
    val bannerState by viewModel.bannerViewState.collectAsStateWithLifecycle()
    // filteredGames needs an explicit initial value, so the grid starts with an empty list and
    // shows the no-results item until the first emission.
    val gamesList by viewModel.filteredGames.collectAsStateWithLifecycle(emptyList())
    val dataState by viewModel.virtualDataState.collectAsStateWithLifecycle()
    val searchInput by viewModel.searchInputViewState.collectAsStateWithLifecycle()
    val language by viewModel.currentLanguage.collectAsStateWithLifecycle()
    val gameRules by viewModel.virtualsGameRules.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxWidth()) {
        VirtualsListView(
            language = language,
            uiState = uiState,
            bannerState = bannerState,
            gamesList = gamesList,
            dataState = dataState,
            searchInput = searchInput,
            onBannerClick = onBannerClick,
            navigateToRoute = navigateToRoute,
            showSearch = viewModel::showSearch,
            setDrawerOpen = viewModel::setDrawerOpen,
            showFilter = viewModel::showFilter,
            setSearch = viewModel::setSearch
        )
    }

    // The sheets are siblings of the Column rather than children of it. Their visibility comes
    // only from uiState.showFilter and uiState.drawerOpen. The filter sheet gets the current
    // selection (filterFlags, filterProviders) and the full option lists from homeData.
    VirtualsFilterBottomSheet(
        visible = uiState.showFilter,
        filterFlags = dataState.filterFlags,
        filterProviders = dataState.filterProviders,
        gameProviders = dataState.homeData.providers,
        gameFlags = dataState.homeData.flags,
        virtualsGames = dataState.homeData.games,
        toggleFilter = viewModel::showFilter,
        changeFilters = viewModel::changeFilters,
    )

    // Picking a category goes to setCategoryItem, and that selection later supplies the search bar
    // title. closeDrawer resets drawerOpen through the same setter the search bar uses to open the
    // drawer.
    VirtualCategoriesBottomSheet(
        virtualsGameRules = gameRules,
        currentLanguage = language,
        isOpen = uiState.drawerOpen,
        selectedCategory = dataState.categorySelection,
        categoryItems = dataState.homeData.categories,
        setCategoryItem = { viewModel.setCategoryItem(it) },
        navigateToPromotions = navigateWithRootNavController,
        closeDrawer = {
            viewModel.setDrawerOpen(false)
        }
    )
}


/**
 * Draws an alternative single-column layout: banners on top, then the games in a black list padded
 * over a full-width background image.
 */
@Composable
private fun VirtualsGermaniaListView(
    games: List<VirtualGameData>,
    language: String,
    bgImage: String,
    banners: List<BannerData?>,
    onBannerClick: () -> Unit,
    navigateToRoute: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        BannerSlider(
            banners = banners,
            onBannerClick = { onBannerClick() }
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                model = bgImage,
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // Game list drawn on top of the background image
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 68.dp, vertical = 17.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The list sits inside the padded Box, so the image behind it shows as a 68 dp
                // frame on the left and right and a 17 dp frame above and below.
                LazyColumn(
                    contentPadding = PaddingValues(12.dp),
                    modifier = Modifier.fillMaxHeight().background(Color.Black),
                    verticalArrangement = Arrangement.spacedBy(30.dp)
                ) {
                    // Items are keyed by game id, and lazy lists reject duplicate keys, so two
                    // games sharing an id would fail at composition.
                    items(games.size, key = {
                        games[it].id
                    }) { index ->
                        // The item's own game is opened, whatever the callback passes
                        VirtualGermaniaGameItem(games[index], language, ) {
                            navigateToCorrectScreen(language, games[index], navigateToRoute)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun VirtualsListView(
    language: String,
    uiState: VirtualUIViewState,
    bannerState: List<BannerData?>,
    gamesList: List<VirtualGameData>,
    dataState: VirtualDataViewState,
    searchInput: String,
    onBannerClick: () -> Unit,
    navigateToRoute: (String) -> Unit,
    showSearch: (Boolean) -> Unit,
    setDrawerOpen: (Boolean) -> Unit,
    showFilter: (Boolean) -> Unit,
    setSearch: (String) -> Unit,
) {
    // The remembered state keeps the scroll position across recompositions and also feeds the
    // canScrollForward check below.
    val gridState = rememberLazyGridState()

    BannerSlider(
        banners = bannerState,
        onBannerClick = { onBannerClick() }
    )

    // The title falls back to an empty text when no category is selected or its name map has no
    // entry for the current language.
    VirtualSearchBar(
        title = dataState.categorySelection?.name?.get(language) ?: "",
        searchInput = searchInput,
        showSearch = uiState.showSearch,
        setShowSearch = showSearch,
        setDrawerOpen = setDrawerOpen,
        showFilter = showFilter,
        setSearchInput = setSearch,
    )

    Box(modifier = Modifier.fillMaxWidth()) {
    // Gradient shadow shown over the grid while the grid can scroll
    if (gridState.canScrollForward) {
        Box(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxHeight()
                .width(4.dp).background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.2f),
                            Color.Transparent
                        )
                    )
                ),
        )
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
    ) {
        // An empty list produces one full-width placeholder item instead of the game cards.
        if (gamesList.isEmpty()) {
            item(
                key = "no_results_found",
                span = { GridItemSpan(this.maxLineSpan) },
                contentType = "no_results_found",
            ) {
                VirtualsNoResultsFoundView()
            }
        } else {
            // The first game gets a large card. With GridCells.Fixed(2), maxLineSpan is 2, so this
            // card fills the whole row.
            item(
                key = "game_item_large",
                span = { GridItemSpan(this.maxLineSpan) },
                contentType = "game_item_large",
            ) {
                VirtualGameItemLarge(
                    providers = dataState.homeData.providers,
                    game = gamesList.first(),
                    language = language
                ) { gameData ->
                    navigateToCorrectScreen(language, gameData, navigateToRoute)
                }
            }

            // drop(1) keeps the first game from appearing twice. For example, 5 games become 1
            // large card plus 2 rows of 2 small cards. The shared contentType lets small cards
            // reuse each other's compositions.
            items(
                items = gamesList.drop(1),
                key = {
                    it.id
                },
                contentType = {
                    "game_item"
                }
            ) { game ->
                VirtualGameItem(
                    game = game,
                    providers = dataState.homeData.providers,
                    language = language
                ) { gameData ->
                    navigateToCorrectScreen(language, gameData, navigateToRoute)
                }
            }
        }
    }
    }
}


// Builds the provider-specific route for the game and navigates to it
private fun navigateToCorrectScreen(
    appLanguage: String,
    game: VirtualGameData,
    navigateToRoute: (String) -> Unit
) {
    // The localized name becomes the last route segment. An empty name aborts the call silently
    // and nothing is navigated.
    var gameName = game.name.getCorrectName(appLanguage)
    if (gameName.isEmpty()) return

    gameName = "/$gameName"

    // A game without a path is ignored in the same way, after the name check.
    if (game.gamePath.isEmpty()) return

    val link = "/${game.gamePath}"

    // Providers are matched case-insensitively by substring, in this order. The first match wins,
    // and an unmatched provider results in no navigation. For example, provider "GoldenRace", path
    // "race" and name "Horses" give "GOLDEN_RACE_ROUTE/race/Horses".
    if (game.provider.contains("nsoft", true)) {
        navigateToRoute(
            "VIRTUAL_NSOFT_ROUTE" + link + gameName
        )
    } else if (game.provider.contains("golden", true)) {
        navigateToRoute(
            "GOLDEN_RACE_ROUTE" + link + gameName
        )
    } else if (game.provider.contains("betRadar", true)) {
        // This branch uses a lowercase "vfl" prefix instead of a route constant. For example, path
        // "league" and name "Cup" give "vfl/league/Cup".
        navigateToRoute("vfl$link$gameName")
    } else if (game.provider.contains("inspired", true)){
        navigateToRoute(
            "VIRTUAL_INSPIRED_ROUTE${link}${gameName}"
        )
    }
}
