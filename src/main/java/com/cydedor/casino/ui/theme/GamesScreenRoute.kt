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

/**
 * Binds the games route to the lobby view model and navigation; every callback handed to
 * GamesScreen goes through this instance, so the screen never sees a NavController.
 */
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
        // Builds a route such as "games/gameType=slots,screenType=grid,providersPage=1"; the
        // comma-separated key=value layout must match the registered destination pattern or
        // navigation fails to resolve.
        navController.navigate(
            "games/gameType=$gameType" +
                ",screenType=$screenType" +
                ",providersPage=$providersPage"
        )
    }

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
        // Resolves to the top-level startGame, not this member, because the named arguments
        // iTracks, isReloadLobby and addOrRemove exist only on that overload.
        startGame(
            gameId = gameId,
            iTracks = platform,
            context = context,
            id = id,
            isReloadLobby = false,
            addOrRemove = casinoViewModel::toggleFavorite,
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
        // Parameters are stored before the filter flag is raised so the filter screen reads the
        // current route arguments when it appears.
        casinoViewModel.saveParameters(gameTypeParameter, screenTypeParameter, providersPageParameter)
        casinoViewModel.setShowFilterScreen(true)
    }

    private fun openSearchScreen(casinoViewModel: CasinoViewModel) {
        casinoViewModel.setShowSearchScreen(true)
    }

    @Composable
    fun AnimatedContentScope.GamesScreenContent(backStackEntry: NavBackStackEntry) {
        // Reading State.value here subscribes this composable, so any lobby state change
        // recomposes the screen.
        val uiState = lobbyState.value
        // The !! throws if the route was reached without gameType; navigateToGames always supplies
        // all three arguments.
        val gameType = backStackEntry.arguments?.getString("gameType")!!
        val screenType = backStackEntry.arguments?.getString("screenType")!!
        val providersPage = backStackEntry.arguments?.getString("providersPage")!!
        GamesScreen(
            iFavoriteGames = uiState.favoriteGames,
            iShowNavigation = uiState.showNavigation,
            iSelectedNavigationItemIndex = uiState.selectedNavigationItemIndex,
            iCurrentNavigationPage = uiState.currentNavigationPage,
            iNavigationPages = uiState.navigationPages,
            iPageName = uiState.pageName,
            iGames = uiState.games,
            iLoading = uiState.isLoading,
            iGameTypeParameter = gameType,
            iBackButtonClick = { navigateToCasinoLobby(navController) },
            iNavigateToGames = { type, screen, providers -> navigateToGames(navController, type, screen, providers) },
            iStartGame = { gameId, platform, id ->
                startGame(context, casinoViewModel, setReloadQuestLobby, setReloadQuestProgress,
                    homeNavController, gameId, platform, id)
            },
            iScreenTypeParameter = screenType,
            iProvidersPageParameter = providersPage,
            iOpenFilterScreen = { type, screen, providers -> openFilterScreen(casinoViewModel, type, screen, providers) },
            iOpenSearchScreen = { openSearchScreen(casinoViewModel) },
            iSaveParameters = casinoViewModel::saveParameters,
            iUpdateProviderName = casinoViewModel::updateProviderName,
            iLoadGamesByPage = casinoViewModel::loadGamesByPage,
            iEmptySelected = casinoViewModel::emptySelected,
            iCheckPageIdAndLoadGames = casinoViewModel::checkPageIdAndLoadGames,
            iLoadGamesByThemeId = casinoViewModel::loadGamesByThemeId,
            iSetShowNavigation = casinoViewModel::setShowNavigation,
            iSetCurrentNavigationPage = casinoViewModel::setCurrentNavigationPage,
            iSetSelectedNavigationItemIndex = casinoViewModel::setSelectedNavigationItemIndex
        )
    }
}
