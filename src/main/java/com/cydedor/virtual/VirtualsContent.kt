/*
 * Hosts the virtual-games section: VirtualContent collects state from the virtuals and ticket view
 * models, starts the home, balance, login-status and banner loads once, and pops the outer back
 * stack when the view model sets closeScreen. Inside VirtualTheme it owns a nested NavHost whose
 * graph, built by buildNavGraph, maps string routes to the provider screens. In-section moves use
 * the local controller, while some home actions go through rootNavController. Both view models are
 * shared by every destination, and route arguments are read as strings, with missing values
 * falling back to empty text.
 */
package com.cydedor.virtual

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.virtual.screens.betradar.vfl.VFLScreen
import com.cydedor.virtual.screens.betradar.vfl.VFLSingleScreen
import com.cydedor.virtual.screens.betradar.vto.VTOScreen
import com.cydedor.virtual.screens.goldenrace.GoldenRaceScreen
import com.cydedor.virtual.screens.home.VirtualHomeScreen
import com.cydedor.virtual.screens.inspired.InspiredVirtualsScreen
import com.cydedor.virtual.screens.nsoft.NsoftVirtualsScreen

@Composable
fun VirtualContent(
    rootNavController: NavController,
    virtualsViewModel: VirtualsViewModel,
    baseTickViewModel: BaseTicketViewModel,
    displayTopNavigation: (Boolean) -> Unit,
    launchLogin: () -> Unit,
    onBannerClick: () -> Unit,
) {

    val virtualsUIViewState = virtualsViewModel.virtualUIViewState.collectAsStateWithLifecycle()
    // Passed down as a State rather than its value, so only destinations that read .value (the
    // Golden Race route) recompose when ticket state changes.
    val baseTicketViewState = baseTickViewModel.baseTicketState.collectAsStateWithLifecycle()

    // Keyed on closeScreen, so popBackStack runs once each time the flag turns true rather than on
    // every recomposition.
    val closeScreen = virtualsUIViewState.value.closeScreen
    LaunchedEffect(closeScreen) {
        if (closeScreen) {
            rootNavController.popBackStack()
        }
    }

    // Keyed on Unit, so these four calls run once when VirtualContent enters composition and not
    // on recomposition. The balance is read from the ticket view model only at that moment in this
    // file.
    LaunchedEffect(Unit) {
        virtualsViewModel.getVirtualsHomeContent()
        virtualsViewModel.setUserBalance(baseTickViewModel.getAvailableAmountForSelectedPaymentMethod())
        virtualsViewModel.fetchUserLoginStatus()
        virtualsViewModel.getVirtualBanners()
    }

    VirtualTheme {
        // Created inside the theme content, so the nested graph keeps a back stack separate from
        // rootNavController. Popping it moves between virtual screens, while closeScreen pops the
        // outer stack.
        val navController = rememberNavController()
        // The start route must match, character for character, a route registered in
        // buildNavGraph.
        NavHost(navController, startDestination = "VIRTUAL_HOME_ROUTE") {
            buildNavGraph(
                navController = navController,
                rootNavController = rootNavController,
                virtualsViewModel = virtualsViewModel,
                onBannerClick = onBannerClick,
                baseTicketViewState = baseTicketViewState,
                launchLogin = launchLogin,
                baseTickViewModel = baseTickViewModel,
                displayTopNavigation = displayTopNavigation,
            )
        }
    }
}

@Composable
fun VirtualTheme(
    pagerState: @Composable() (() -> Unit)? = {},
    showMasterDetailLayout: Boolean = false,
    searchController: @Composable() (AnimatedVisibilityScope.() -> Unit)? = {},
    ticketController: @Composable() (() -> Unit)? = {},
    content: @Composable () -> Unit,
) {
    // Null top-bar and modal slots fall back to empty composables. searchController is passed
    // through as drawerContent even when null, and the master-detail flag becomes drawerState.
    AppTheme(
        applyScaffoldPadding = true,
        topAppBar = pagerState ?: {},
        drawerState = showMasterDetailLayout,
        drawerContent = searchController,
        modalContent = ticketController ?: {},
        content = content,
    )
}

private fun NavGraphBuilder.buildNavGraph(
    navController: NavHostController,
    rootNavController: NavController,
    virtualsViewModel: VirtualsViewModel,
    onBannerClick: () -> Unit,
    baseTicketViewState: State<BaseTicketViewModel.BaseTicketViewState>,
    launchLogin: () -> Unit,
    baseTickViewModel: BaseTicketViewModel,
    displayTopNavigation: (Boolean) -> Unit,
) {
    // navigateToRoute lets the home screen push any route string onto the local graph, for example
    // "vfl/vto/Name". navigateWithRootNavController sends routes to the outer graph instead.
    composable("VIRTUAL_HOME_ROUTE") {
        VirtualHomeScreen(
            viewModel = virtualsViewModel,
            onBannerClick = onBannerClick,
            navigateToRoute = {
                navController.navigate(it)
            },
            navigateWithRootNavController = {
                rootNavController.navigate(it)
            },
        )
    }

    composable(
        "GOLDEN_RACE_ROUTE/{gameId}/{name}",
        arguments = listOf(
            navArgument("gameId") { type = NavType.StringType },
            navArgument("name") { type = NavType.StringType },
        ),
    ) {
        // Reading sessionAlive here subscribes this destination to ticket state, so
        // GoldenRaceScreen receives a new reload value whenever the session flag flips.
        val sessionAlive = baseTicketViewState.value.sessionAlive
        val gameId = it.arguments?.getString("gameId") ?: ""
        val name = it.arguments?.getString("name") ?: ""

        GoldenRaceScreen(
            reload = sessionAlive,
            gameId = gameId,
            gameName = name,
            onBackPress = {
                navController.popBackStack()
            },
        )
    }

    composable(
        "VIRTUAL_NSOFT_ROUTE/{gameId}/{name}",
        arguments = listOf(
            navArgument("gameId") { type = NavType.StringType },
            navArgument("name") { type = NavType.StringType },
        ),
    ) {
        // Same fallback as the other routes: a missing name or gameId becomes an empty string
        // instead of null.
        val name = it.arguments?.getString("name") ?: ""
        val gameId = it.arguments?.getString("gameId") ?: ""

        NsoftVirtualsScreen(
            gameId = gameId,
            gameName = name,
            launchLogin = launchLogin,
            onBackPress = {
                navController.popBackStack()
            },
        )
    }

    composable(
        "VIRTUAL_INSPIRED_ROUTE/{gamePath}/{name}",
        arguments = listOf(
            navArgument("gamePath") { type = NavType.StringType },
            navArgument("name") { type = NavType.StringType },
        ),
    ) {
        val gamePath = it.arguments?.getString("gamePath") ?: ""
        val name = it.arguments?.getString("name") ?: ""

        InspiredVirtualsScreen(
            gameName = name,
            gamePath = gamePath,
            onBackPress = {
                navController.popBackStack()
            },
        )
    }

    // No navArguments are declared, so both segments are read as plain strings. The "vfl" default
    // applies only when the key is absent. For example, "vfl/vto/Race" shows VTOScreen, while
    // "vfl/vfl/League" or any other type shows VFLScreen with that type.
    composable("vfl/{type}/{name}") {
        val vflType = it.arguments?.getString("type", "vfl") ?: ""
        val name = it.arguments?.getString("name", "") ?: ""
        // Only the exact text "vto" selects the VTO screen. A null argument becomes "" and so
        // falls to VFLScreen.
        if (vflType != "vto") {
            VFLScreen(
                virtualsViewModel = virtualsViewModel,
                baseTicketViewModel = baseTickViewModel,
                name = name,
                type = vflType,
                navController = navController,
                displayTopNavigation = displayTopNavigation,
                launchLogin = launchLogin,
            )
        } else {
            VTOScreen(
                gameName = name,
                virtualsViewModel = virtualsViewModel,
                baseTicketViewModel = baseTickViewModel,
                displayTopNavigation = displayTopNavigation,
                launchLogin = launchLogin,
                onBackPress = {
                    navController.popBackStack()
                },
            )
        }
    }

    // The route carries no arguments, so VFLSingleScreen receives only the shared view models and
    // callbacks, and its back press pops the local stack.
    composable("VIRTUAL_SINGLE_MATCH_ROUTE") {
        VFLSingleScreen(
            virtualsViewModel = virtualsViewModel,
            baseTicketViewModel = baseTickViewModel,
            launchLogin = launchLogin,
            displayTopNavigation = displayTopNavigation,
            onBackPress = {
                navController.popBackStack()
            },
        )
    }
}
