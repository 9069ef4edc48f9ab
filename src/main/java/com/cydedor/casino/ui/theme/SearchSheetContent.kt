/*
 * Builds the search bottom-sheet content by giving CasinoSearchScreen the lobby state's loading,
 * searching, favorite, last-played, filtered and paginated recommended games, with callbacks
 * routed to the shared CasinoViewModel. Recommended games are passed only through the paginated
 * list, because the plain recommendedGames argument is always null. Closing the search clears
 * showSearchScreen and the searching flag, then navigates the sheet's NavHostController to
 * "casino". Launching a game clears showSearchScreen and hands off to startGame, which receives a
 * favorite toggle and a quest route on the outer homeNavController.
 */
package com.cydedor.casino.ui.theme

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.CasinoLobbyState
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoSearchScreen

class SearchSheetContent(
    private val viewModel: CasinoViewModel,
    private val state: State<CasinoLobbyState>,
    private val navController: NavHostController,
    private val context: Context,
    private val setReloadQuestLobby: () -> Unit,
    private val setReloadQuestProgress: () -> Unit,
    private val homeNavController: NavController,
){

    /**
     * Compose calls this with the receiver as scope; the scope is not used beyond making
     * searchContent callable.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        scope.searchContent()
    }

    @Composable
    fun ColumnScope.searchContent() {
        // Every value is read from state.value during composition, so the screen recomposes when
        // the lobby state changes. recommendedPaginatedGames is null whenever the state holds no
        // paginated result yet.
        CasinoSearchScreen(
            showOverlay = state.value.isLoading,
            isSearchActive = state.value.isSearching,
            searchText = state.value.searchText,
            recommendedGames = null,
            favoriteGames = state.value.favoriteGames,
            lastPlayedGames = state.value.lastPlayedCasinoGames,
            searchResults = state.value.filteredGames,
            setIsSearching = viewModel::setIsSearching,
            onOpened = ::doNothing,
            loadFavoriteGames = viewModel::loadFavoriteGames,
            loadLastPlayedCasinoGames = viewModel::loadLastPlayed,
            onSearchTextChange = ::updateSearchText,
            onCloseClick = { closeSearch(viewModel, navController) },
            playGame = { mobileId, platform, gameId -> launchGame(viewModel, context, setReloadQuestLobby, setReloadQuestProgress, homeNavController, mobileId, platform, gameId) },
            recommendedPaginatedGames = state.value.recommendedPaginatedGames?.games,
            isLoading = state.value.areRecommendedPaginatedGamesLoading,
            canLoadMore = state.value.hasMoreRecommendedPaginatedGames,
            setLoadingMore = ::requestRecommendedPage,
        )
    }

    /**
     * Uses the outer homeNavController rather than the sheet's navController, and navigates to the
     * literal route QUEST_ROUTE. It is handed to startGame as navigateToQuest.
     */
    private fun openQuest(homeNavController: NavController) {
        homeNavController.navigate("QUEST_ROUTE")
    }

    /**
     * Passed as onOpened, so opening the search screen triggers no action from this class.
     */
    private fun doNothing() {}

    /**
     * Passed as onSearchTextChange. Each new text goes straight to the view model, the same call
     * SearchTextChangeRef makes.
     */
    private fun updateSearchText(newText: String) {
        viewModel.onSearchTextChange(newText)
    }

    /**
     * Passed as setLoadingMore. It makes the same call as RecommendedPageRef and forwards the flag
     * unchanged.
     */
    private fun requestRecommendedPage(isInitialRequest: Boolean) {
        viewModel.loadRecommendedPaginatedGames(isInitialRequest)
    }

    /**
     * Resets both the sheet flag and the searching flag before the navigate call, so the casino
     * route is requested only after both are cleared.
     */
    private fun closeSearch(
        viewModel: CasinoViewModel,
        navController: NavHostController,
    ) {
        viewModel.showSearchScreen = false
        viewModel.setIsSearching(false)
        navController.navigate("casino")
    }

    /**
     * mobileId, platform and gameId arrive in this order from CasinoSearchScreen's playGame
     * callback and are passed on to startGame by name.
     */
    private fun launchGame(
        viewModel: CasinoViewModel,
        context: Context,
        setReloadQuestLobby: () -> Unit,
        setReloadQuestProgress: () -> Unit,
        homeNavController: NavController,
        mobileId: String,
        platform: String,
        gameId: String,
    ) {
        // Only the sheet flag is cleared here. Unlike closeSearch, this path leaves the searching
        // flag and the sheet's navigation as they are.
        viewModel.showSearchScreen = false
        // Games launched from search always pass isLatestWin = false. The favorite toggle wraps
        // the same viewModel instance.
        startGame(
            mobileId = mobileId,
            platform = platform,
            context = context,
            gameId = gameId,
            isLatestWin = false,
            toggleFavorite = FavoriteToggleRef(viewModel),
            navigateToQuest = { openQuest(homeNavController) },
            setReloadQuestLobby = setReloadQuestLobby,
            setReloadQuestProgress = setReloadQuestProgress,
        )
    }
}
