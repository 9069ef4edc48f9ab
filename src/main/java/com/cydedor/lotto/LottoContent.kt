/*
 * Builds the lotto section's screen. It collects the view model's state flows and places a bottom
 * navigation bar, a ticket holder panel and a one-route NavHost into a shared themed scaffold,
 * then stacks modal screens, an error dialog and two pickers over it. Bottom bar items and modal
 * callbacks call toggles or setters on LottoViewModel, and the visibility flags in its state
 * decide which modal is shown, so the view model holds every open/closed state apart from the
 * NavHost route. Effects reset and load the offer when the screen enters, reset modals when it
 * leaves, refresh the balance on session changes and fetch or clear favorites on login changes.
 */
package com.cydedor.lotto

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseNumbersModalView
import com.cydedor.commonui.ui.base.ShowSnackBarMessage
import com.cydedor.commonui.ui.base.animateCounterBadge
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersScreen
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lotto.base.TOP_LEVEL_DESTINATIONS
import com.cydedor.lotto.screens.LottoGameInfoScreen
import com.cydedor.lotto.screens.LottoMenuScreen
import com.cydedor.lotto.screens.LottoResultsScreen
import com.cydedor.lotto.screens.LottoSavedScreen
import com.cydedor.lotto.screens.LottoStatInfoScreen
import com.cydedor.lotto.screens.game.LottoGameScreen
import com.cydedor.lotto.screens.game.PickerScreen

/**
 * The opt-in is needed for LocalOverscrollConfiguration, used below. launchLogin opens the login
 * flow, and displayTopNavigation and displayNavigationTabs let the host show or hide its own
 * navigation around this screen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LottoContent(
    lottoViewModel: LottoViewModel,
    myBetsViewModel: MyBetsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    topWinnersViewModel: TopWinnersViewModel,
    launchLogin: () -> Unit,
    displayTopNavigation: (display: Boolean) -> Unit,
    displayNavigationTabs: (display: Boolean) -> Unit,
) {

    // Each flow is collected only while the lifecycle is at least STARTED, and the `by` delegates
    // make every read below a state read, so a new value recomposes only the scopes that read it.
    val uiState by lottoViewModel.lottoViewState.collectAsStateWithLifecycle()
    val selectedGame by lottoViewModel.selectedGame.collectAsStateWithLifecycle()
    val selectedDraw by lottoViewModel.selectedDraw.collectAsStateWithLifecycle()
    val lottoFavoritesState by lottoViewModel.lottoFavoritesUiState.collectAsStateWithLifecycle()
    val lottoResultsState by lottoViewModel.lottoResultsUiState.collectAsStateWithLifecycle()
    val lottoCompleteOfferState by lottoViewModel.lottoCompleteOfferUiState.collectAsStateWithLifecycle()
    val lottoStatisticsState by lottoViewModel.lottoStatisticsViewState.collectAsStateWithLifecycle()
    val lottoConfigData by lottoViewModel.lottoConfigData.collectAsStateWithLifecycle()
    val lottoAdditionalGamesViewState by lottoViewModel.lottoAdditionalGamesViewState.collectAsStateWithLifecycle()

    // The controller is remembered, so the back stack survives recomposition; it is also read by
    // the bottom bar to learn the current route.
    val navController = rememberNavController()
    // One host is shared by the scaffold, the favorites message and TopWinnersScreen, so all their
    // snackbars appear in the same place.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when LottoContent leaves composition, so snackbars launched through
    // it stop with the screen.
    val coroutineScope = rememberCoroutineScope()

    // A constant key makes this run once when the screen enters composition and dispose once when
    // it leaves. Observers and the ticket are cleared before the complete offer and additional
    // games are requested.
    DisposableEffect(true) {
        lottoViewModel.clearObservers()
        lottoViewModel.clearTicket()
        lottoViewModel.loadCompleteOffer()
        lottoViewModel.loadAdditionalGames()

        // resetModals runs only when the screen leaves composition, not on recomposition.
        onDispose {
            lottoViewModel.resetModals()
        }
    }

    // Only the sessionAlive flag of the ticket state is read here, so other ticket state changes
    // do not restart the effect below.
    val sessionAlive = baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle().value.sessionAlive
    // Runs on first composition and again each time sessionAlive flips. Each run copies the
    // available amount for the selected payment method into the lotto view model.
    LaunchedEffect(sessionAlive) {
        lottoViewModel.setUserBalance(baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod())
    }


    LottoTheme(
        bottomBar = {
            if (!uiState.isTicketFullScreen && !uiState.quickPlay ) {
                // Turns the back stack into state, so the bar recomposes when the route changes.
                // The route is null until NavHost has set its graph.
                val navBackStackEntry by navController.currentBackStackEntryAsState()
                val currentRoute = navBackStackEntry?.destination?.route

                // The bottom bar is hidden while no route is known and on the info screens
                if (currentRoute != null && !currentRoute.startsWith("info")) {
                    // The scale is computed once, outside the loop, from the favorites count,
                    // which is null when no favorites data exists. Every item's badge uses it, so
                    // all items animate together.
                    val badgeScale = animateCounterBadge(
                        lottoFavoritesState.favoritesInfoData?.combinations?.size
                    )
                    BottomNavigation(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color.White
                    ) {
                        // Every top-level destination gets an item, except "lotto_quick", which
                        // appears only while the selected game's id equals 26. Clicks never
                        // navigate the NavHost; they change view-model flags that the modal views
                        // below observe.
                        TOP_LEVEL_DESTINATIONS.forEachIndexed { _, item ->
                            if(item.route != "lotto_quick" || selectedGame?.gameId == 26) {
                                val modifier = Modifier.padding()

                                BottomNavigationItem(
                                    selected = true,
                                    onClick = {
                                        when (item.route) {
                                            "lotto_quick" -> {
                                                // Turning on quick play also hides this bar on the
                                                // next recomposition, because the bar is built only
                                                // while uiState.quickPlay is false.
                                                lottoViewModel.setQuickPlay(true)
                                                displayTopNavigation(false)
                                            }

                                            "lotto_saved" -> if (uiState.isUserLoggedIn) {
                                                // Saved combinations need a logged-in user; a
                                                // logged-out user gets the login flow instead of the
                                                // modal.
                                                lottoViewModel.toggleShowSaved()
                                            } else {
                                                launchLogin()
                                            }

                                            "lotto_game_info" -> lottoViewModel.toggleShowGameInfoScreen()
                                            "lotto_stat_info" -> lottoViewModel.toggleShowStatsInfoScreen()
                                            "lotto_menu" -> lottoViewModel.toggleShowMenuScreen(isVisible = true)
                                            "lotto_results" -> lottoViewModel.toggleShowResults()
                                            "lotto_top_winners" -> lottoViewModel.toggleShowTopWinners()
                                        }
                                    },
                                    icon = {
                                        val showBadge = item.route == "lotto_saved" &&
                                            !lottoFavoritesState.favoritesInfoData?.combinations.isNullOrEmpty()
                                        BadgedBox(
                                            badge = {
                                                Badge(
                                                    modifier = Modifier
                                                        .padding(start = 6.dp, bottom = 10.dp)
                                                        .scale(badgeScale),
                                                    containerColor = if (showBadge) MozzartAppTheme.colors.highlighted else Color.Transparent,
                                                    contentColor = if (showBadge) Color.Black else Color.Transparent
                                                ) {
                                                    // The badge is composed for every item to keep items
                                                    // the same size, but it has transparent colors and
                                                    // no text unless this is the saved item with
                                                    // favorites. For example, three saved combinations
                                                    // show "3" on the saved item only.
                                                    if (showBadge) {
                                                        Text(
                                                            text = lottoFavoritesState.favoritesInfoData?.combinations?.size.toString(),
                                                            style = TextStyle(
                                                                color = MozzartAppTheme.colors.primary,
                                                                fontWeight = FontWeight.SemiBold,
                                                                fontSize = 10.sp,
                                                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        ) {
                                            Icon(
                                                painter = painterResource(id = item.iconId),
                                                contentDescription = stringResource(id = item.textId),
                                                modifier = Modifier.size(14.dp),
                                                tint = MozzartAppTheme.colors.primary
                                            )
                                        }
                                    },
                                    label = {
                                        Text(
                                            text = stringResource(id = item.textId),
                                            modifier = Modifier.padding(top = 2.dp),
                                            color = MozzartAppTheme.colors.primary,
                                            fontSize = 13.sp,
                                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                        )
                                    },
                                    modifier = modifier
                                )
                            }
                        }
                    }
                }
            }
        },
        snackbarHostState = snackbarHostState,
        ticketContent = {
            LottoTicketHolderComponent(
                lottoConfigData = lottoConfigData,
                lottoViewModel = lottoViewModel,
                baseTicketViewModel = baseTicketViewModel,
                displayTopNavigation = displayTopNavigation,
                launchLogin = launchLogin
            )
        },
        content = {
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // Overscroll effects are switched off for everything in this block. Only the
                // "game" route is registered, so the graph never leaves the game screen, and every
                // other screen is a modal in the Box below.
                NavHost(
                    navController = navController,
                    startDestination = "game",
                    modifier = Modifier.fillMaxSize()
                ) {
                    composable(route = "game") {
                        // The showTopNavigation callback shows or hides the host's top navigation
                        // and its tabs together, with the same flag.
                        LottoGameScreen(
                            lottoStatisticsState,
                            uiState,
                            lottoCompleteOfferState,
                            selectedDraw,
                            lottoConfigData,
                            lottoViewModel,
                            myBetsViewModel,
                            lottoResultsState.lottoResultData,
                            lottoAdditionalGamesViewState,
                            showTopNavigation = {
                                displayTopNavigation(it)
                                displayNavigationTabs(it)
                            },
                            launchLogin
                        )
                    }

                }


                // Shows the favorites snackbar message through the shared host and scope. Once the
                // message is shown, it is cleared in the view model.
                ShowSnackBarMessage(
                    message = lottoFavoritesState.favoritesSnackBarMessage,
                    scope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                    onShowMessage = { lottoViewModel.clearSnackBarMessage() }
                )
            }

        })

    // Composed after LottoTheme. Within this Box, later children draw above earlier ones, so the
    // pickers sit over the modals and the modals over the error dialog.
    Box(modifier = Modifier.fillMaxSize()) {
        // Visible while uiState.error is non-null. Dismissing calls clearError, which hides the
        // dialog. A missing subtitle or error text falls back to default string resources.
        AnimatedDialog(visible = uiState.error != null) {
            BaseDialog(
                label = stringResource(R.string.error),
                secondaryLabel = stringResource(id = uiState.errorSubtitle ?: R.string.error),
                text = stringResource(id = uiState.error ?: R.string.there_was_an_error_try_again),
                onDismissClick = { lottoViewModel.clearError() })
        }


        // Shows the results list for the selected game. The name falls back to an empty string
        // when no game is selected.
        BaseNumbersModalView(
            visible = lottoResultsState.showResults) {
            LottoResultsScreen(
                gameName = selectedGame?.gameName ?: "",
                list = lottoResultsState.lottoResultData?.results,
                toggleShowResults = { lottoViewModel.toggleShowResults() }
            )
        }

        // Opened from the saved bottom bar item, and closed again through the same toggle.
        BaseNumbersModalView(
            visible = uiState.showSaved) {
            // Playing a saved combination first closes this modal, then sends the combination's
            // size and numbers to toggleNumbers. For example, [3, 14, 22, 35, 41, 48] becomes
            // toggleNumbers(6, that list).
            LottoSavedScreen(
                toggleShowSaved = { lottoViewModel.toggleShowSaved() },
                lottoSaved = lottoFavoritesState.favoritesInfoData?.combinations,
                deleteFavoriteCombination = { lottoViewModel.deleteCombination(it) },
                playSavedCombination = { combination ->
                    lottoViewModel.toggleShowSaved()
                    lottoViewModel.toggleNumbers(
                        combination.combination.size,
                        combination.combination
                    )
                },
                setFavoriteCombination = { lottoViewModel.setFavoriteCombination(combination = it) }
            )
        }

        BaseNumbersModalView(
            visible = uiState.showStatsInfoScreen) {

            // Only the first entry of gameStatistics is used; the round count is passed on as
            // text.
            val horizonStats = lottoStatisticsState.gameStatistics?.firstOrNull()
            LottoStatInfoScreen(
                numberOfRounds = horizonStats?.numberOfRounds.toString(),
                toggleShowStatsInfoScreen = {
                    lottoViewModel.toggleShowStatsInfoScreen()
                }
            )
        }

        BaseNumbersModalView(
            visible = uiState.showGameInfoScreen) {
            LottoGameInfoScreen(
                offer = uiState.offer,
                toggleShowGameInfoScreen = { lottoViewModel.toggleShowGameInfoScreen() }
            )
        }

        // Top winners uses the same snackbar host as the favorites message, so its messages appear
        // in the scaffold's host.
        BaseNumbersModalView(
            visible = uiState.showTopWinners) {
            TopWinnersScreen(
                topWinnersViewModel = topWinnersViewModel,
                onDismiss = { lottoViewModel.toggleShowTopWinners() },
                snackbarHostState = snackbarHostState
            )

        }

        // The menu lists the complete offer and marks the draw whose game and event ids match
        // selectedDraw.
        BaseNumbersModalView(
            visible = uiState.showGameMenu) {
            // toggleShowMenuScreen is passed as a function reference, so the menu itself decides
            // the isVisible value on close. When an event and draw are picked, the game is set
            // before the draw.
            LottoMenuScreen(
                data = lottoCompleteOfferState,
                lottoSectionStatus = uiState.lottoSectionStatus,
                selectedGameId = selectedDraw?.gameId,
                selectedEventId = selectedDraw?.eventId,
                toggleShowMenuScreen = lottoViewModel::toggleShowMenuScreen,
                toggleExpand = { section ->
                    lottoViewModel.toggleExpand(section)
                },
                toggleOpenClose = { section ->
                    lottoViewModel.toggleOpenClose(section)
                },
                setCurrentEventAndDraw = { event, draw ->
                    lottoViewModel.setCurrentGame(event)
                    lottoViewModel.setCurrentDraw(draw)
                }
            )
        }

        // Auto-fetch favorites when user logs in and clear them when user logs out
        LaunchedEffect(key1 = uiState.isUserLoggedIn) {
            // The effect also runs on first composition, so a user who is logged out when the
            // screen opens has their combinations cleared at once.
            if (uiState.isUserLoggedIn) {
                lottoViewModel.getUsersFavorites()
            } else {
                lottoViewModel.clearCombinations()
            }
        }

        // The values for the game whose handicap is being picked, or an empty list when no game is
        // set.
        val handicapValues = lottoAdditionalGamesViewState.handicapSelectionFor?.handicapValues ?: emptyList()
        // Looks up the stored selection by the game's name. If none is stored, it uses the first
        // handicap value, then an empty string. For example, values ["-1.5", "+1.5"] with nothing
        // stored select "-1.5".
        val handicapSelection = uiState.handicapSelection[lottoAdditionalGamesViewState.handicapSelectionFor?.name]
            ?: lottoAdditionalGamesViewState.handicapSelectionFor?.handicapValues?.firstOrNull() ?: ""
        // Choosing a value first hides the picker, then stores the value for the game that opened
        // it.
        PickerScreen(
            title = stringResource(R.string.pick_margin),
            list = handicapValues,
            selection = handicapSelection,
            visible = lottoAdditionalGamesViewState.showHandicapSelection,
            onDismissRequest = { lottoViewModel.showHandicapScreen(false) },
            onValueChange = {
                lottoViewModel.showHandicapScreen(false)
                lottoViewModel.setHandicapSelection(lottoAdditionalGamesViewState.handicapSelectionFor, it)
            }
        )


        // Offers the counts 1 to ballsToBet as text. For example, ballsToBet 6 gives "1" to "6",
        // and a missing offer gives an empty list. The chosen text is parsed back to an Int for
        // setRandomizer.
        PickerScreen(
            title = stringResource(R.string.choose_ball_count),
            list = List(uiState.offer?.ballsToBet?.toInt() ?: 0) { (it + 1).toString() },
            selection = uiState.randomizer.toString(),
            visible = uiState.showRandomPicker,
            onDismissRequest = { lottoViewModel.toggleRandomizerDialog(false) },
            onValueChange = {
                lottoViewModel.toggleRandomizerDialog(false)
                lottoViewModel.setRandomizer(it.toInt())
            }
        )
    }


    // Checked on every composition of LottoContent. Whenever the flag is set, the login flow is
    // launched and toggleLogin is called right after.
    if (uiState.launchLogin) {
        launchLogin()
        lottoViewModel.toggleLogin()
    }

}




/**
 * Passes named slots to AppTheme with scaffold padding turned off. floatingActionButton becomes
 * the drawer content, showFloatingActionButton becomes the drawer state, and ticketContent becomes
 * the modal content. Slots the caller leaves out default to empty composables and a closed drawer.
 */
@Composable
private fun LottoTheme(
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    showFloatingActionButton: Boolean = false,
    snackbarHostState: SnackbarHostState,
    floatingActionButton: @Composable AnimatedVisibilityScope.() -> Unit = {},
    ticketContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    AppTheme(
        applyScaffoldPadding = false,
        topAppBar = topBar,
        bottomAppBar = bottomBar,
        drawerContent = floatingActionButton,
        drawerState = showFloatingActionButton,
        modalContent = ticketContent,
        snackbarHostState = snackbarHostState,
        content = content
    )
}
