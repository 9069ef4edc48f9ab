/*
 * Builds the Greek Tombo game shell: a scaffold with a bottom navigation bar, a navigation host of
 * game screens, and a ticket-holder overlay, with three full-screen modal views stacked above it
 * all. Everything reads one GreekTomboViewModel; its collected view state decides whether the bar
 * and each modal are visible, and the view model's setters change them. The bar turns taps into
 * actions on the view model and the navController. The saved route first checks login and loads
 * data asynchronously. In contra mode the fast route sets quick play instead of opening a screen.
 * Route strings used by the bar must match the destinations declared in Content, or navigate calls
 * will not find a destination.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseNumbersModalView
import com.cydedor.commonui.ui.base.animateCounterBadge
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersScreen
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.greektombo.CONTRA_ROUTES
import com.cydedor.greektombo.GREEK_TOMBO_ROUTES
import com.cydedor.greektombo.GreekTomboRoute
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

const val GREEK_TOMBO_SCREENS_BOTTOM_PADDING = 250f

/**
 * Entry composable for the game. isContra from the caller is pushed into the view model once, and
 * displayTopNavigation is forwarded so children can show or hide the parent's top navigation.
 */
@Composable
fun GreekTomboScreens(
    greekTomboViewModel: GreekTomboViewModel,
    myBetsViewModel: MyBetsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    topWinnersViewModel: TopWinnersViewModel,
    launchLogin: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    isContra: Boolean,
) {
    val navController = rememberNavController()
    // Holds the current route name. It starts at the NavHost start destination, and the listener
    // sets it to an empty string when a destination has no route.
    val visibleScreen = remember { mutableStateOf("greek_tombo_route") }

    // Remembered so the same listener instance is kept across recompositions instead of a new one
    // being created each time.
    val listener = remember {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            visibleScreen.value = destination.route ?: ""
        }
    }

    // This call sits in the composable body, so it runs on every recomposition with the same
    // remembered listener.
    navController.addOnDestinationChangedListener(listener)

    val snackbarHostState = remember { SnackbarHostState() }
    // Collection runs only while the lifecycle is at least STARTED. Every read of viewState below
    // recomposes this function when the state changes.
    val viewState by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once each time this composable enters composition. If the view
    // model still holds the other mode, its state is cleared before the new flag is stored, so
    // data from one mode is not kept in the other.
    LaunchedEffect(Unit) {
        if (greekTomboViewModel.isContra().equals(isContra).not()) {
            greekTomboViewModel.clear()
        }

        greekTomboViewModel.setIsContra(isContra)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(bottomBar = {
            if (viewState.isFullScreenTicketPreview.not() && viewState.isQuickPlay.not() && viewState.showBottomBar) {
                // Arguments are positional, so their order must match BottomBar's parameter list.
                // list is null when nothing is saved, which hides the badge.
                BottomBar(
                    list = viewState.savedCombinations?.combinations,
                    navController,
                    viewState.isContra,
                    { pIsQuickPlay ->
                        greekTomboViewModel.setQuickPlay(pIsQuickPlay)
                    },
                    viewState.isUserLoggedIn,
                    {
                        launchLogin.invoke()
                    },
                    {
                        greekTomboViewModel.clearSaved()
                    },
                    {
                        // Returns the view model's suspend result directly. A null result keeps
                        // the user on the current screen.
                        return@BottomBar greekTomboViewModel.loadSaved()
                    },
                    { pCombinations ->
                        greekTomboViewModel.saveSaved(pCombinations)
                    },
                    { pShow ->
                        displayTopNavigation(pShow)
                    },
                    { pShowBoottomBar ->
                        greekTomboViewModel.setShowBottomBar(pShowBoottomBar)
                    },
                )
            }
        }, snackbarHost = { SnackbarHost(snackbarHostState) }, containerColor = Color.Transparent,
            contentColor = contentColorFor(MozzartAppTheme.colors.secondary),
            content = { contentPadding ->

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding),
                ) {
                    // Both children share one Box. ModalContent is drawn after Content, so the
                    // ticket holder lies above the navigation host.
                    Content(
                        navController,
                        snackbarHostState,
                        greekTomboViewModel,
                        myBetsViewModel,
                        {
                            launchLogin.invoke()
                        },
                    )

                    ModalContent(
                        greekTomboViewModel,
                        baseTicketViewModel,
                        {
                            launchLogin.invoke()
                        },
                        { pShow ->
                            displayTopNavigation(pShow)
                        },
                    )
                }

            })


        //Top Winners
        BaseNumbersModalView(visible = viewState.showTopWinners) {
            // Visibility comes only from viewState.showTopWinners, so dismissing must reset that
            // flag through the view model.
            TopWinnersScreen(
                topWinnersViewModel = topWinnersViewModel,
                snackbarHostState = snackbarHostState,
                onDismiss = {
                    greekTomboViewModel.setShowTopWinners(false)
                },
            )
        }

        //Statistics info
        BaseNumbersModalView(visible = viewState.showStatisticsInfo) {
            // Drawn after the Scaffold in the outer Box, so this modal also covers the bottom bar.
            GreekTomboStatisticsInfoScreen(greekTomboViewModel, snackbarHostState)
        }

        //Game info
        BaseNumbersModalView(visible = viewState.showGameInfo) {
            GreekTomboGameInfoScreen(
                greekTomboViewModel,
                snackbarHostState,
            )
        }
    }

}

/**
 * Renders one navigation item per route in the active route list. The saved-combination count is
 * shown as a badge on flagged items.
 */
@Composable
private fun BottomBar(
    list: List<NumbersCombinationData?>?,
    navController: NavHostController,
    isContra: Boolean,
    setQuickPlay: (Boolean) -> Unit,
    isUserLoggedIn: Boolean,
    launchLogin: () -> Unit,
    clearSaved: () -> Unit,
    loadSaved: suspend () -> NumbersCombinationsInfoData?,
    saveSaved: (NumbersCombinationsInfoData?) -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    setShowBottomBar: (Boolean) -> Unit,
) {
    BottomNavigation(backgroundColor = Color.White, modifier = Modifier.fillMaxWidth()) {
        // Receives null when there is no list. The result is used as a scale factor on every
        // badge.
        val counterBadge = animateCounterBadge(integer = list?.size)

        fun handleNavClick(route: GreekTomboRoute) {
            // The bar is hidden before any branch runs. Only the saved-route paths that do not
            // navigate, with no login or a null load, turn it back on.
            setShowBottomBar(false)
            if (route.route == "greek_tombo_saved") {
                // Saved tickets require login and are loaded before navigating
                if (isUserLoggedIn) {
                    // Existing saved data is cleared, and then replaced by whatever loadSaved
                    // returns, including null.
                    clearSaved()
                    // A new scope on the main dispatcher is created per tap and is not tied to
                    // this composable. navigate and the callbacks therefore run on the main
                    // thread.
                    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                        val result = loadSaved()
                        saveSaved(
                            result,
                        )
                        if (result != null) {
                            navController.navigate(route.route)
                        } else {
                            setShowBottomBar(true)
                        }
                    }
                } else {
                    setShowBottomBar(true)
                    launchLogin()
                }
            } else {
                // In contra mode the fast route sets quick play instead of opening a screen.
                // Tapping fast gives setQuickPlay(true) and displayTopNavigation(false) with no
                // navigation, and quick play then hides this bar. Tapping another route clears
                // quick play, shows top navigation and navigates.
                if (isContra) {
                    setQuickPlay(route.route == "greek_tombo_fast")
                    displayTopNavigation(route.route != "greek_tombo_fast")

                    if (route.route != "greek_tombo_fast") {
                        navController.navigate(route.route)
                    }
                } else {
                    navController.navigate(route.route)
                }
            }
        }

        @Composable
        fun RowScope.renderNavItem(route: GreekTomboRoute, showBadge: Boolean) {
            // Read directly from the controller rather than from observed state, so selection
            // updates only when this item recomposes.
            val mCurrentDestination = navController.currentDestination
            BottomNavigationItem(
                selected = mCurrentDestination?.route == route.route,
                onClick = { handleNavClick(route) },
                icon = {
                    BadgedBox(badge = {
                        Badge(
                            modifier = Modifier
                                .padding(
                                    start = 6.dp,
                                    bottom = 10.dp,
                                )
                                .scale(counterBadge),
                            containerColor = if (showBadge) {
                                // The badge is always composed and made transparent when unused,
                                // so every item keeps the same layout.
                                MozzartAppTheme.colors.highlighted
                            } else {
                                Color.Transparent
                            },
                            contentColor = if (showBadge) {
                                Color.Black
                            } else {
                                Color.Transparent
                            },
                        ) {
                            if (showBadge) {
                                Text(
                                    text = list?.size.toString(),
                                )
                            }
                        }
                    }) {
                        Icon(
                            modifier = Modifier
                                .size(
                                    14.dp,
                                ),
                            painter = painterResource(id = route.iconId),
                            contentDescription = stringResource(id = route.textId),

                            tint = MozzartAppTheme.colors.primary,
                        )
                    }
                },
                label = {
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = stringResource(id = route.textId),
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        textAlign = TextAlign.Center,
                    )
                },
            )
        }

        // Contra mode uses its own route list. The same badge and click rules apply to both lists.
        val routes = if (isContra) CONTRA_ROUTES else GREEK_TOMBO_ROUTES
        for (route in routes) {
            // A list of 3 entries shows "3" on items whose route has hasBadge. A null or empty
            // list shows no badge anywhere.
            val showBadge = (route.hasBadge && list != null && list.isNotEmpty())
            renderNavItem(route, showBadge)
        }
    }
}

/**
 * Declares every destination. Routes must match the strings BottomBar compares against and the
 * initial value of visibleScreen.
 */
@Composable
private fun Content(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    greekTomboViewModel: GreekTomboViewModel,
    myBetsViewModel: MyBetsViewModel,
    launchLogin: () -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = "greek_tombo_route",
        modifier = Modifier
            .fillMaxSize(),
    ) {

        // Start destination, and the screen shown after any mode switch clears the view model. It
        // is the only destination given the login callback.
        createAnimatedComposable("greek_tombo_route") {
            GreekTomboScreen(greekTomboViewModel, myBetsViewModel, snackbarHostState) {
                launchLogin.invoke()
            }
        }

        createAnimatedComposable("greek_tombo_menu") {
            GreekTomboMenuScreen(greekTomboViewModel, navController, snackbarHostState)
        }

        createAnimatedComposable("greek_tombo_results") {
            GreekTomboResultsScreen(greekTomboViewModel, navController, snackbarHostState)
        }

        createAnimatedComposable("greek_tombo_saved") {
            GreekTomboSavedScreen(greekTomboViewModel, navController, snackbarHostState)
        }

        // Reached from the bar only in standard mode. In contra mode the bar sets quick play and
        // never navigates here.
        createAnimatedComposable("greek_tombo_fast") {
            GreekTomboFastScreen(greekTomboViewModel, navController, snackbarHostState)
        }
    }
}


/**
 * Wraps the ticket holder, which receives displayParentTopNavigation before launchLogin, the
 * reverse of this function's parameter order.
 */
@Composable
private fun ModalContent(
    greekTomboViewModel: GreekTomboViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    launchLogin: () -> Unit,
    displayParentTopNavigation: (Boolean) -> Unit,
) {
    GreekTomboTicketHolderComponent(
        greekTomboViewModel,
        baseTicketViewModel,
        displayParentTopNavigation,
        launchLogin,
    )
}
