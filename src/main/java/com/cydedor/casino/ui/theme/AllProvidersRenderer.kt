/*
 * Shows the all-providers screen and wires up its actions. Navigation fields and the provider list
 * are read from the shared lobby state. Clicks become route changes on the host nav controller,
 * and state changes go to the view model through one-method wrapper classes. Because
 * lobbyState.value is read inside a composable, any new lobby state recomposes the screen with
 * fresh values.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoLobbyState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.AllProvidersScreen
import com.cydedor.casino.ui.home.CasinoViewModel

/**
 * Renderer component for all providers content.
 */
class AllProvidersRenderer(
    private val viewModel: CasinoViewModel,
    private val lobbyState: State<CasinoLobbyState>,
    private val navController: NavHostController
) {

    /**
     * The setter and loader callbacks are bound references to wrappers that are created anew on
     * each recomposition, so they are different instances from one recomposition to the next.
     */
    @Composable
    fun renderAllProviders(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        AllProvidersScreen(
            showNavigation = lobbyState.value.showNavigation,
            selectedNavigationIndex = lobbyState.value.selectedNavigationItemIndex,
            currentNavigationPage = lobbyState.value.currentNavigationPage,
            navigationPages = lobbyState.value.navigationPages,

            onClickToHome = { navigateBackToCasino(navController) },
            onClickProvider = { gameType, screenType, providersPage ->
                navigateToProviderGames(navController, gameType, screenType, providersPage)
            },
            onSearchClick = { showSearchFromProviders(viewModel) },

            setShowNavigation = SetShowNavigationRef(viewModel)::setShowNavigation,
            setCurrentNavigationPage = SetCurrentNavigationPageRef(viewModel)::setCurrentNavigationPage,
            setSelectedNavigationIndex = SetNavigationIndexRef(viewModel)::setNavigationIndex,
            loadAllProviders = LoadAllProvidersRef(viewModel)::loadAllProviders,

            allProviders = lobbyState.value.allProviders
        )
    }

    // Helper functions for logic
    private fun navigateBackToCasino(navController: NavHostController) {
        navController.navigate("casino")
    }

    private fun navigateToProviderGames(navController: NavHostController, gameType: String, screenType: String, providersPage: String) {
        // Route arguments are inserted as given. For example, gameType slots, screenType grid and
        // providersPage p1 give games/gameType=slots,screenType=grid,providersPage=p1.
        navController.navigate("games/gameType=$gameType,screenType=$screenType,providersPage=$providersPage")
    }

    private fun showSearchFromProviders(viewModel: CasinoViewModel) {
        // Only raises the view model's search flag; nothing is navigated here.
        viewModel.setShowSearchScreen(true)
    }
}
