/*
 * Builds the casino lobby's Compose screen. It collects the view model's lobby state and quest
 * countdown, wraps everything in the casino theme, turns incoming route arguments into navigation
 * inside a nested graph, and overlays search or filter bottom sheets. CasinoLobbyContent creates
 * one local NavController and hands it to HandleCasinoDeepLinks, the NavHost and the sheets, so
 * deep links and sheet actions move within the graph that the NavHost renders. Lobby state is
 * passed on as a State object rather than as a snapshot value. Sheet visibility follows flags in
 * the view model, and dismissing a sheet clears those flags through the private close helpers.
 */
package com.cydedor.casino.ui.theme

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.casino.ui.home.CasinoLobbyState
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Resets both the searching flag and the search-sheet flag. The sheet is composed only while
 * showSearchScreen is true, so it disappears on the next recomposition.
 */
private fun closeSearchScreen(casinoViewModel: CasinoViewModel) {
    casinoViewModel.setIsSearching(false)
    casinoViewModel.setShowSearchScreen(false)
}

/**
 * Only the filter-sheet flag is reset here.
 */
private fun closeFilterScreen(casinoViewModel: CasinoViewModel) {
    casinoViewModel.setShowFilterScreen(false)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CasinoLobbyContent(
    homeNavController: NavController,
    casinoViewModel: CasinoViewModel,
    pageId: String?,
    widgetId: String?,
    warmth: String?,
    filterType: String?,
    gameId: String?,
    platform: String?,
    handleDeepLink: (String, Boolean) -> Boolean,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit
) {
    // The State object itself is kept. It is delegated below for local reads and also handed
    // unchanged to the nav graph and the search and filter sheets.
    val lobbyState = casinoViewModel.casinoViewState.collectAsStateWithLifecycle()
    val casinoViewState by lobbyState
    // The countdown starts as a default QuestTimeCountDownData until the flow emits.
    val questTimeCountDownState = casinoViewModel.casinoQuestCountDownFlow
        .collectAsStateWithLifecycle(initialValue = QuestTimeCountDownData())
    val context = LocalContext.current

    // An empty topContent leaves the theme's top bar blank. Drawer and bottom content keep
    // CasinoTheme's defaults.
    CasinoTheme(topContent = {}) {
        // This controller is remembered inside the theme content and is separate from
        // homeNavController. Casino routes use it, while homeNavController is only passed through.
        val navController = rememberNavController()
        // With skipPartiallyExpanded set, a sheet opens fully rather than half-height. Both sheets
        // use this one state.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        HandleCasinoDeepLinks(
            pageId = pageId,
            widgetId = widgetId,
            warmth = warmth,
            filterType = filterType,
            gameId = gameId,
            platform = platform,
            context = context,
            casinoViewModel = casinoViewModel,
            navController = navController
        )

        // The "casino" start route must match a destination registered in buildNavHost.
        NavHost(navController = navController, startDestination = "casino") {
            // State is read lazily so the destinations always see the current value
            buildNavHost(
                casinoViewModel,
                homeNavController,
                handleDeepLink,
                lobbyState,
                questTimeCountDownState,
                navController,
                context,
                setReloadQuestLobby,
                setReloadQuestProgress
            )
        }

        // Padding the sheets by the status bar height keeps them from extending under the status
        // bar.
        val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        if (casinoViewState.showSearchScreen) {
            ModalBottomSheet(
                onDismissRequest = { closeSearchScreen(casinoViewModel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = topPadding),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                // The result is invoked with the sheet's content receiver to emit the search UI
                // into the sheet.
                SearchSheetContent(
                    casinoViewModel,
                    lobbyState,
                    navController,
                    context,
                    setReloadQuestLobby,
                    setReloadQuestProgress,
                    homeNavController
                ).invoke(this)
            }
        }

        if (casinoViewState.showFilterScreen) {
            ModalBottomSheet(
                onDismissRequest = { closeFilterScreen(casinoViewModel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = topPadding),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                FilterSheetContent(
                    casinoViewModel,
                    lobbyState,
                    navController
                ).invoke(this)
            }
        }
    }
}

/**
 * Turns nullable route arguments into one navigation or game launch. The effect reruns whenever
 * any keyed argument changes. A literal such as "{pageId}" counts as absent, so an unfilled route
 * placeholder is ignored. Only the first present argument wins, in this order: pageId, widgetId,
 * warmth, gameId with platform, filterType. For example, with pageId null and widgetId "x", it
 * navigates to "games/gameType=x,screenType=THEME,providersPage=whatever".
 */
@Composable
fun HandleCasinoDeepLinks(
    pageId: String?,
    widgetId: String?,
    warmth: String?,
    filterType: String?,
    gameId: String?,
    platform: String?,
    context: Context,
    casinoViewModel: CasinoViewModel,
    navController: androidx.navigation.NavController
) {
    LaunchedEffect(pageId, widgetId, warmth, filterType, platform, gameId) {
        if (pageId != null && pageId != "{pageId}") {
            navController.navigate("games/gameType=${pageId},screenType=page,providersPage=whatever")
        } else if (widgetId != null && widgetId != "{widgetId}") {
            navController.navigate("games/gameType=${widgetId},screenType=THEME,providersPage=whatever")
        } else if (warmth != null && warmth != "{warmth}") {
            // The warmth value itself is not used. Any present warmth leads to the same
            // omegaWidget page.
            navController.navigate("games/gameType=omegaWidget,screenType=page,providersPage=whatever")
        } else if (gameId != null && gameId != "{gameId}" && platform != null && platform != "{platform}") {
            startGame(
                mobileId = "",
                platform = platform,
                context = context,
                gameId = gameId,
                isLatestWin = false,
                toggleFavorite = casinoViewModel::toggleFavorite,
                navigateToQuest = {
                    navController.navigate("QUEST_ROUTE")
                },
                setReloadQuestLobby = {},
                setReloadQuestProgress = {}
            )
        } else if (filterType != null) {
            if (filterType == "recently-played") {
                navController.navigate("games/gameType=recent,screenType=page,providersPage=whatever")
            } else if (filterType == "favorites") {
                navController.navigate("games/gameType=favorites,screenType=page,providersPage=whatever")
            }
        }
    }
}

/**
 * Forwards every argument unchanged to CasinoGameWebViewWithHeaderActivity.launch, with context
 * passed as the activity. The reload callbacks default to no-ops for callers that do not refresh
 * quest data.
 */
fun startGame(
    mobileId: String,
    platform: String,
    context: Context,
    gameId: String,
    isLatestWin: Boolean,
    toggleFavorite: (com.cydedor.data.repository.casino.data.CasinoGame) -> Unit,
    navigateToQuest: () -> Unit,
    setReloadQuestLobby: () -> Unit = {},
    setReloadQuestProgress: () -> Unit = {}
) {
    CasinoGameWebViewWithHeaderActivity.launch(
        activity = context,
        mobileId = mobileId,
        platform = platform,
        id = gameId,
        isLatestWin = isLatestWin,
        toggleFavorite = toggleFavorite,
        navigateToQuest = navigateToQuest,
        setReloadQuestLobby = setReloadQuestLobby,
        setReloadQuestProgress = setReloadQuestProgress
    )
}

/**
 * A null top or bottom slot becomes an empty lambda before reaching AppTheme. animatedContent is
 * passed on as drawerContent unchanged, so null stays null there.
 */
@Composable
fun CasinoTheme(
    topContent: (@Composable () -> Unit)? = {},
    animatedContent: (@Composable AnimatedVisibilityScope.() -> Unit)? = {},
    bottomContent: (@Composable () -> Unit)? = {},
    content: @Composable () -> Unit
) {
    AppTheme(
        topAppBar = topContent ?: {},
        drawerContent = animatedContent,
        bottomAppBar = bottomContent ?: {},
        content = content
    )
}

/**
 * Registers the four casino destinations on the local graph. Each renderer receives the State
 * objects, not values, so it reads current lobby and countdown data when it recomposes.
 */
private fun NavGraphBuilder.buildNavHost(
    casinoViewModel: CasinoViewModel,
    homeNavController: NavController,
    handleDeepLink: (String, Boolean) -> Boolean,
    casinoViewState: State<CasinoLobbyState>,
    questTimeCountDown: State<QuestTimeCountDownData>,
    navController: NavHostController,
    context: Context,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit
) {
    // The lobby renderer is the only destination that gets handleDeepLink and the quest countdown.
    composable("casino") {
        CasinoLobbyContentRenderer(
            casinoViewModel,
            homeNavController,
            { url, isExternal -> handleDeepLink(url, isExternal) },
            casinoViewState,
            questTimeCountDown,
            navController,
            context,
            setReloadQuestLobby,
            setReloadQuestProgress
        ).renderLobby(this, it)
    }
    composable("allProviders") {
        AllProvidersRenderer(
            casinoViewModel,
            casinoViewState,
            navController
        ).renderAllProviders(this, it)
    }
    // This template matches the "games/..." strings built in HandleCasinoDeepLinks. The back stack
    // entry is handed on so the content can read the three arguments.
    composable("games/gameType={gameType},screenType={screenType},providersPage={providersPage}") { entry ->
        GamesScreenRoute(
            casinoViewModel,
            casinoViewState,
            navController,
            context,
            setReloadQuestLobby,
            setReloadQuestProgress,
            homeNavController
        ).run { GamesScreenContent(entry) }
    }
    // Uses the same three-argument shape as the games route under a separate "filterResults"
    // prefix, so both routes can be registered side by side.
    composable("filterResults/gameType={gameType},screenType={screenType},providersPage={providersPage}") { entry ->
        FilterResultsRoute(
            casinoViewModel,
            casinoViewState,
            navController,
            context,
            setReloadQuestLobby,
            setReloadQuestProgress,
            homeNavController
        ).run { FilterResultsContent(entry) }
    }
}
