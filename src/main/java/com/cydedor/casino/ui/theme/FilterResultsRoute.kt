/*
 * Binds the filter results destination to CasinoFilterResultsScreen. FilterResultsContent reads
 * the lobby state and three route arguments, then passes the screen plain values plus lambdas that
 * close over the constructor's view model, NavHostController, context and quest callbacks. Lobby
 * and games navigation go through navController, and quest navigation goes through
 * homeNavController. Filter and search panels are opened by setting view model flags rather than
 * by navigating.
 */
package com.cydedor.casino.ui.theme

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.CasinoFilterResultsScreen
import com.cydedor.casino.ui.home.CasinoLobbyState
import com.cydedor.casino.ui.home.CasinoViewModel

internal class FilterResultsRoute(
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
        // The route is one path segment of comma-separated key=value pairs with the values
        // inserted as given, so gameType slots, screenType all and providersPage 1 yield
        // games/gameType=slots,screenType=all,providersPage=1.
        navController.navigate(
            "games/gameType=$gameType" +
                ",screenType=$screenType" +
                ",providersPage=$providersPage"
        )
    }

    /**
     * Adapts the screen's three-argument play callback to the top-level startGame. The first
     * argument goes in as mobileId and the third as gameId, and isLatestWin is fixed to false.
     * Favorite toggling is bound to this route's view model, and quest navigation is bound to
     * homeNavController.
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
        param: String,
        screenType: String,
        providersPage: String
    ) {
        // The route values are saved on the view model before the filter-screen flag is raised, so
        // they are already stored when the flag changes.
        casinoViewModel.saveParameters(param, screenType, providersPage)
        casinoViewModel.setShowFilterScreen(true)
    }

    private fun openSearchScreen(casinoViewModel: CasinoViewModel) {
        casinoViewModel.setShowSearchScreen(true)
    }

    @Composable
    fun AnimatedContentScope.FilterResultsContent(backStackEntry: NavBackStackEntry) {
        // Reading lobbyState.value during composition makes this content recompose whenever the
        // lobby state changes.
        val uiState = lobbyState.value
        // All three arguments must be present on the back stack entry; if the bundle or any key is
        // missing, the !! throws NullPointerException during composition.
        val gameType = backStackEntry.arguments?.getString("gameType")!!
        val screenType = backStackEntry.arguments?.getString("screenType")!!
        val providersPage = backStackEntry.arguments?.getString("providersPage")!!
        // The navigation visibility, page and index setters are passed as view model method
        // references, so the screen updates that shared state directly.
        CasinoFilterResultsScreen(
            iLoading = uiState.isLoading,
            iShowNavigation = uiState.showNavigation,
            iSelectedNavigationItemIndex = uiState.selectedNavigationItemIndex,
            iCurrentNavigationPage = uiState.currentNavigationPage,
            iNavigationPages = uiState.navigationPages,
            iPageName = uiState.pageName,
            iFilteredGames = uiState.filteredGames,
            iGameTypeParameter = gameType,
            iSetShowNavigation = casinoViewModel::setShowNavigation,
            iSetCurrentNavigationPage = casinoViewModel::setCurrentNavigationPage,
            iSetSelectedNavigationItemIndex = casinoViewModel::setSelectedNavigationItemIndex,
            iBackButtonClick = { navigateToCasinoLobby(navController) },
            iNavigateToGames = { type, screen, providers -> navigateToGames(navController, type, screen, providers) },
            iStartGame = { gameId, platform, id ->
                startGame(context, casinoViewModel, setReloadQuestLobby, setReloadQuestProgress,
                    homeNavController, gameId, platform, id)
            },
            iScreenTypeParameter = screenType,
            iProvidersPageParameter = providersPage,
            iOpenFilterScreen = { type, screen, providers -> openFilterScreen(casinoViewModel, type, screen, providers) },
            iOpenSearchScreen = { openSearchScreen(casinoViewModel) }
        )
    }
}
