/*
 * Builds the casino lobby screen. renderLobby copies the current lobby fields and the quest
 * countdown into locals, turns view-model, navigation and game-start operations into plain
 * function values, and passes both to CasinoScreen. Two nav controllers are kept apart:
 * navController switches between the casino, games and allProviders routes, while
 * homeNavController receives routes from the screen's navigate callback and the quest route. Plain
 * and favourite game clicks share one start path that differs only in a boolean flag, and both
 * pass along the quest reload callbacks given at construction.
 */
package com.cydedor.casino.ui.theme

import com.cydedor.casino.ui.home.CasinoLobbyState
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.CasinoScreen
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

/**
 * Renderer component for casino lobby content.
 */
class CasinoLobbyContentRenderer(
    private val viewModel: CasinoViewModel,
    private val homeNavController: NavController,
    private val deepLinkHandler: (String, Boolean) -> Unit,
    private val lobbyState: State<CasinoLobbyState>,
    private val questTimeCountDownState: State<QuestTimeCountDownData?>,
    private val navController: NavHostController,
    private val context: Context,
    private val setReloadQuestLobby: () -> Unit,
    private val setReloadQuestProgress: () -> Unit
) {

    /**
     * Each read of lobbyState.value and questTimeCountDownState.value happens during composition.
     * A change to either state therefore recomposes this function and rebuilds every local and
     * callback below.
     */
    @Composable
    fun renderLobby(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Extract state values to local variables
        val isNavigationItemSticky: Boolean = lobbyState.value.isNavigationItemSticky
        val selectedNavigationItemIndex: Int = lobbyState.value.selectedNavigationItemIndex
        val currentNavigationPage: CasinoNavigationPageData? = lobbyState.value.currentNavigationPage
        val navigationPages: List<CasinoNavigationPageData> = lobbyState.value.navigationPages
        val banners = lobbyState.value.banners
        val list = lobbyState.value.list
        val amusnetJackpotItems = lobbyState.value.amusnetJackpotItems
        val faziJackpotItems = lobbyState.value.faziJackpotItems
        val mozzartJackpotItems = lobbyState.value.mozzartJackpotItems
        val lightMozzartJackpotItems = lobbyState.value.lightMozzartJackpotItems
        val promotions = lobbyState.value.promotions
        val omegaHot: Boolean = lobbyState.value.isOmegaHot

        // ViewModel callbacks
        val initializeViewModel: () -> Unit = viewModel::initialize
        // Bound view-model references pass straight through. The wrapper classes used for the next
        // three callbacks only forward to view-model setters; for example,
        // selectNavigationIndex(2) ends in setSelectedNavigationItemIndex(2).
        val provideNavigationPage: () -> List<CasinoNavigationPageData> = viewModel::provideNavigationPage
        val selectNavigationIndex: (Int) -> Unit = SelectNavigationIndexRef(viewModel)::selectNavigationIndex
        val setNavigationSticky: (Boolean) -> Unit = SetNavigationStickyRef(viewModel)::setNavigationSticky
        val setOmegaHot: (Boolean) -> Unit = SetOmegaHotRef(viewModel)::setOmegaHot
        // Routes given to navigate go to homeNavController, not to the navController used for the
        // casino, games and allProviders routes.
        val navigateTo: (String) -> Unit = NavigateRef(homeNavController)::navigateTo
        val startGame: (String, String, String) -> Unit = { gameId, platform, id ->
            startGameFromLobby(context, viewModel, setReloadQuestLobby, setReloadQuestProgress, homeNavController, gameId, platform, id)
        }
        // The favourite click also starts a game. Its fourth argument becomes the flag that
        // startGameWithSticky forwards, whereas a plain game click always passes false.
        val startGameOpenBet: (String, String, String, Boolean) -> Unit = { gameId, platform, id, isOpenBet ->
            startGameWithSticky(context, viewModel, setReloadQuestLobby, setReloadQuestProgress, homeNavController, gameId, platform, id, isOpenBet)
        }
        // Deep links from the screen are always handed on with false as the second argument.
        val onDeepLinkClick: (String) -> Unit = { url ->
            handleDeepLink(deepLinkHandler, url)
        }
        val onSearchClick: () -> Unit = { showSearchScreen(viewModel) }

        // Extract final state values to local variables
        val finalQuestTimeCountDown: QuestTimeCountDownData? = questTimeCountDownState.value
        val finalCurrency = lobbyState.value.currency

        CasinoScreen(
            // state
            isNavigationItemSticky = isNavigationItemSticky,
            selectedNavigationItemIndex = selectedNavigationItemIndex,
            currentNavigationPage = currentNavigationPage,
            navigationPages = navigationPages,
            banners = banners,
            casinoGamesList = list,
            amusnetJackpotItems = amusnetJackpotItems,
            faziJackpotItems = faziJackpotItems,
            mozzartJackpotItems = mozzartJackpotItems,
            lightMozzartJackpotItems = lightMozzartJackpotItems,
            promotions = promotions,
            isOmegaHot = omegaHot,

            // callbacks via viewModel
            initialize = initializeViewModel,
            provideNavigationPage = provideNavigationPage,
            selectNavigationIndex = selectNavigationIndex,
            setNavigationSticky = setNavigationSticky,
            setOmegaHot = setOmegaHot,

            // navigation / actions
            navigate = navigateTo,
            onCasinoClick = { navigateToCasino(navController) }, // back to casino lobby
            onProviderClick = { gameType, screenType, providersPage ->
                navigateToGames(navController, gameType, screenType, providersPage)
            }, // open games screen
            onProvidersClick = { navigateToAllProviders(navController) }, // open providers from casino lobby
            onGameClick = startGame,
            onGameFavoriteClick = startGameOpenBet,
            onDeepLinkClick = onDeepLinkClick,
            onSearchClick = onSearchClick,

            questTimeCountDown = finalQuestTimeCountDown,
            currency = finalCurrency
        )
    }

    // Helper functions for logic
    private fun navigateToCasino(navController: NavHostController) {
        navController.navigate("casino")
    }

    private fun navigateToGames(navController: NavHostController, gameType: String, screenType: String, providersPage: String) {
        // Uses the same route format as AllProvidersRenderer, so both screens open the games
        // destination with identical arguments.
        navController.navigate("games/gameType=$gameType,screenType=$screenType,providersPage=$providersPage")
    }

    private fun navigateToAllProviders(navController: NavHostController) {
        navController.navigate("allProviders")
    }

    private fun startGameFromLobby(
        context: Context,
        viewModel: CasinoViewModel,
        setReloadQuestLobby: () -> Unit,
        setReloadQuestProgress: () -> Unit,
        homeNavController: NavController,
        gameId: String,
        platform: String,
        id: String
    ) {
        // The favourite toggle and the quest-route callback are built per call. They are handed to
        // startGame together with the reload callbacks the class received.
        val viewModelFavoriteToggle = ToggleFavoriteRef(viewModel)::toggleFavorite
        val questClickFromGame = { answeredQuestFromGame(homeNavController) }
        // The fifth argument is fixed to false here; startGameWithSticky is the only path that
        // passes a caller-supplied value.
        startGame(gameId, platform, context, id, false, viewModelFavoriteToggle, questClickFromGame, setReloadQuestLobby, setReloadQuestProgress)
    }

    private fun answeredQuestFromGame(homeNavController: NavController) {
        // Navigates on homeNavController rather than on the casino navController.
        homeNavController.navigate("QUEST_ROUTE")
    }

    private fun startGameWithSticky(
        context: Context,
        viewModel: CasinoViewModel,
        setReloadQuestLobby: () -> Unit,
        setReloadQuestProgress: () -> Unit,
        homeNavController: NavController,
        gameId: String,
        platform: String,
        id: String,
        sticky: Boolean
    ) {
        val viewModelFavoriteToggle = ToggleFavoriteRef(viewModel)::toggleFavorite
        val questClickFromGame = { answeredQuestFromGame(homeNavController) }
        // Identical to startGameFromLobby, except that the fifth argument is sticky, which carries
        // the isOpenBet value from the favourite click.
        startGame(gameId, platform, context, id, sticky, viewModelFavoriteToggle, questClickFromGame, setReloadQuestLobby, setReloadQuestProgress)
    }

    private fun handleDeepLink(deepLinkHandler: (String, Boolean) -> Unit, url: String) {
        // Adapts the two-argument handler to the one-argument form the screen expects.
        deepLinkHandler(url, false)
    }

    private fun showSearchScreen(viewModel: CasinoViewModel) {
        // As on the providers screen, search is shown by setting a view-model flag rather than by
        // navigating.
        viewModel.setShowSearchScreen(true)
    }
}
