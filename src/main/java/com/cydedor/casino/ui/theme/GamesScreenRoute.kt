/*
 * Binds the games destination to GamesScreen in the same way as the filter results route. It also
 * passes the view model's loading, provider-name, selection and page-check methods as references,
 * so the screen can start its own game loads. The three route arguments are read from the back
 * stack entry, and lobby state is read on each composition. Lobby and games navigation use
 * navController, and quest navigation uses homeNavController.
 */
package com.cydedor.casino.ui.theme

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.CasinoLobbyState
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.casino.ui.home.GamesScreen

internal class GamesScreenRoute(
    private val casinoViewModel: CasinoViewModel,
    private val lobbyState: State<CasinoLobbyState>,
    private val navController: NavHostController,
    private val context: Context,
    private val setReloadQuestLobby: () -> Unit,
    private val setReloadQuestProgress: () -> Unit,
    private val homeNavController: NavController
) {
    private fun navigateToCasinoLobby(navController: NavHostController) {
        navController.navigate("casino")
    }

    private fun navigateToGames(
        navController: NavHostController,
        gameType: String,
        screenType: String,
        providersPage: String
    ) {
        // Values are inserted unescaped into a single comma-separated segment. For example,
        // gameType live, screenType all and providersPage 2 give
        // games/gameType=live,screenType=all,providersPage=2.
        navController.navigate(
            "games/gameType=$gameType" +
                ",screenType=$screenType" +
                ",providersPage=$providersPage"
        )
    }

    /**
     * Maps the screen's playGame callback onto the top-level startGame. Its first argument is
     * passed as mobileId and its third as gameId, with isLatestWin fixed to false. Favorite
     * toggling is bound to this view model, and quest navigation is bound to homeNavController.
     */
    private fun startGame(
        context: Context,
        casinoViewModel: CasinoViewModel,
        setReloadQuestLobby: () -> Unit,
        setReloadQuestProgress: () -> Unit,
        homeNavController: NavController,
        gameId: String,
        platform: String,
        id: String
    ) {
        startGame(
            mobileId = gameId,
            platform = platform,
            context = context,
            gameId = id,
            isLatestWin = false,
            toggleFavorite = casinoViewModel::toggleFavorite,
            navigateToQuest = { navigateToQuest(homeNavController) },
            setReloadQuestLobby = setReloadQuestLobby,
            setReloadQuestProgress = setReloadQuestProgress
        )
    }

    private fun navigateToQuest(navController: NavController) {
        navController.navigate("QUEST_ROUTE")
    }

    private fun openFilterScreen(
        casinoViewModel: CasinoViewModel,
        gameTypeParameter: String,
        screenTypeParameter: String,
        providersPageParameter: String
    ) {
        // Parameters are stored first and the filter flag is set second, so the stored values are
        // in place before the flag flips.
        casinoViewModel.saveParameters(gameTypeParameter, screenTypeParameter, providersPageParameter)
        casinoViewModel.setShowFilterScreen(true)
    }

    private fun openSearchScreen(casinoViewModel: CasinoViewModel) {
        casinoViewModel.setShowSearchScreen(true)
    }

    @Composable
    fun AnimatedContentScope.GamesScreenContent(backStackEntry: NavBackStackEntry) {
        // Reading the State value here subscribes this composable, so any lobby state change
        // recomposes the screen with fresh fields.
        val uiState = lobbyState.value
        // Each argument is force-unwrapped; a missing bundle or key throws NullPointerException
        // while composing.
        val gameType = backStackEntry.arguments?.getString("gameType")!!
        val screenType = backStackEntry.arguments?.getString("screenType")!!
        val providersPage = backStackEntry.arguments?.getString("providersPage")!!
        // The games parameter receives favoriteGames, and filteredGames receives uiState.games, so
        // the screen's parameter names differ from the state fields they come from.
        GamesScreen(
            games = uiState.favoriteGames,
            showNavigationItem = uiState.showNavigation,
            selectedIndex = uiState.selectedNavigationItemIndex,
            currentPage = uiState.currentNavigationPage,
            navigationPages = uiState.navigationPages,
            title = uiState.pageName,
            filteredGames = uiState.games,
            isLoading = uiState.isLoading,
            param = gameType,
            restartCasino = { navigateToCasinoLobby(navController) },
            casinoGame = { type, screen, providers -> navigateToGames(navController, type, screen, providers) },
            playGame = { gameId, platform, id ->
                startGame(context, casinoViewModel, setReloadQuestLobby, setReloadQuestProgress,
                    homeNavController, gameId, platform, id)
            },
            screenType = screenType,
            providersPage = providersPage,
            showFilter = { type, screen, providers -> openFilterScreen(casinoViewModel, type, screen, providers) },
            searchGames = { openSearchScreen(casinoViewModel) },
            saveParameters = casinoViewModel::saveParameters,
            updateProviderName = casinoViewModel::updateProviderName,
            loadGamesByPageId = casinoViewModel::loadGamesByPageId,
            emptySelected = casinoViewModel::emptySelected,
            checkPageIdAndLoadGames = casinoViewModel::checkPageIdAndLoadGames,
            loadGamesByThemeId = casinoViewModel::loadGamesByThemeId,
            setShowNavigation = casinoViewModel::setShowNavigation,
            setCurrentNavigationPage = casinoViewModel::setCurrentNavigationPage,
            setSelectedNavigationItemIndex = casinoViewModel::setSelectedNavigationItemIndex
        )
    }
}
