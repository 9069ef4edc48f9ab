/*
 * Builds the Lucky 6 screen as a Compose tree around one Lucky6ViewModel, whose view, results and
 * favorites state flows drive everything shown. On entry it starts the offer, jackpot and
 * session-token loads, and it closes the screens when it leaves composition. A bottom bar mostly
 * switches view-model flags rather than routes: statistics, results and saved open modal sheets,
 * and fast switches on quick play. The NavHost holds only the game screen, drawn over an optional
 * background. Login state from the ticket view model feeds the user balance, and the user's login
 * state decides whether saved combinations are loaded or cleared.
 */
package com.cydedor.lucky6.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.base.BaseNumbersModalView
import com.cydedor.commonui.ui.base.ShowSnackBarMessage
import com.cydedor.commonui.ui.base.animateCounterBadge
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.createCustomNavController
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.base.Lucky6TicketHolderComponent
import com.cydedor.lucky6.ui.base.TOP_LEVEL_DESTINATIONS
import com.cydedor.lucky6.ui.base.navigateToTopLevel
import com.cydedor.lucky6.ui.screens.game.Lucky6GameScreen
import com.cydedor.lucky6.ui.screens.statisticsandresults.LuckyResultAndStatisticHolder
import com.cydedor.lucky6.ui.screens.statisticsandresults.StatisticsTab
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because LocalOverscrollConfiguration, used to turn off overscroll in the
 * content area, is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Lucky6Content(
    lucky6ViewModel: Lucky6ViewModel,
    myBetsViewModel: MyBetsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    forceRefresh: Boolean,
    launchLogin: () -> Unit,
    topNavigationVisible: (Boolean) -> Unit
) {
    val context = LocalContext.current

    // Keyed on Unit, so the loads run once when the composable enters composition. The
    // forceRefresh value seen then is the one passed as isSpeedy, and later changes to it do not
    // reload the offer. onDispose pairs the start-up calls with closeScreens when the screen
    // leaves composition.
    DisposableEffect(Unit) {
        lucky6ViewModel.getLucky6Offer(isSpeedy = forceRefresh)
        lucky6ViewModel.getLuckyJackpots()
        lucky6ViewModel.observeSessionToken()
        onDispose { lucky6ViewModel.closeScreens() }
    }

    // Despite its name, this holds the whole ticket state; only its sessionAlive field is used as
    // an effect key below.
    val sessionAlive = baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle().value

    // Runs once at start and again each time the session flag flips, so the Lucky 6 balance
    // follows the amount for the payment method currently selected in the ticket view model.
    LaunchedEffect(sessionAlive.sessionAlive) {
        lucky6ViewModel.setUserBalance(baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod())
    }

    // One controller is shared by the bottom bar, for the selected check and the fallback
    // navigation, and by the NavHost.
    val navController = createCustomNavController(context)
    val snackbarHostState = remember { SnackbarHostState() }

    // Each collect becomes inactive while the lifecycle is below STARTED, so the bar, badge and
    // modals recompose only from the latest values once the screen is visible again.
    val luckyState = lucky6ViewModel.luckyViewState.collectAsStateWithLifecycle()
    val resultsState = lucky6ViewModel.resultsAndStatisticViewState.collectAsStateWithLifecycle()
    val favoritesState = lucky6ViewModel.favoritesViewState.collectAsStateWithLifecycle()
    // This scope lives as long as the composable and is used for the login launch and the
    // snackbar.
    val scope = rememberCoroutineScope()

    // The bottom bar is hidden in full-screen mode and in quick play, so pressing fast also
    // removes the bar that started it.
    AppTheme(
        topAppBar = {},
        modalContent = {
            Lucky6TicketHolderComponent(
                lucky6ViewModel,
                baseTicketViewModel,
                forceRefresh,
                topNavigationVisible,
                launchLogin
            )
        },
        bottomAppBar = {
            if (!luckyState.value.isFullScreen && !luckyState.value.quickPlay)
                BottomNavigation(modifier = Modifier.fillMaxWidth(), backgroundColor = Color.White) {
                    // The scale is computed once per bar from the number of saved combinations
                    // (null when no favorites data exists) and applied to every item's badge. Only
                    // the saved item ever makes its badge visible.
                    val badgeAnimation =
                        animateCounterBadge(favoritesState.value.favoritesInfoData?.combinations?.size)
                    // Every destination gets an item, and its click is routed by route string. Any
                    // route other than the four named ones falls through to navigation.
                    TOP_LEVEL_DESTINATIONS.forEach { destination ->
                        val selected = navController.currentDestination?.route == destination.route
                        BottomNavigationItem(
                            selected = selected,
                            onClick = {
                                when (destination.route) {
                                    "statistics" -> {
                                        // Statistics and results do not navigate. They change
                                        // view-model state, and the sheet below is shown while
                                        // resultsState.activeTab is not null.
                                        lucky6ViewModel.toggleStatistic()
                                    }
                                    "fast" -> {
                                        // Quick play also hides the top navigation through the
                                        // caller's callback.
                                        lucky6ViewModel.setQuickPlay(true)
                                        topNavigationVisible(false)
                                    }

                                    "saved" -> {
                                        // Saved combinations need a logged-in user. Otherwise the
                                        // login flow is started instead of opening the sheet.
                                        if (luckyState.value.isUserLoggedIn) {
                                            lucky6ViewModel.toggleShowSaved(true)
                                        } else {
                                            scope.launch { launchLogin() }
                                        }
                                    }
                                    "results" -> {
                                        lucky6ViewModel.toggleResults()
                                    }
                                    else -> navController.navigateToTopLevel(destination.route)
                                }
                            },
                            icon = {
                                val showBadge = destination.route == "saved"
                                        && favoritesState.value.favoritesInfoData?.combinations?.isNotEmpty() == true
                                        && luckyState.value.isUserLoggedIn
                                BadgedBox(
                                    badge = {
                                        Badge(
                                            modifier = Modifier
                                                .padding(start = 6.dp, bottom = 10.dp)
                                                .scale(badgeAnimation),
                                            contentColor = if (showBadge) Color.Black else Color.Transparent,
                                            containerColor = if (showBadge) MozzartAppTheme.colors.highlighted
                                            else Color.Transparent
                                        ) {
                                            // The badge is always composed, and when hidden its
                                            // colors are only made transparent, so the layout
                                            // stays the same. The count appears only for the saved
                                            // item with at least one combination and a logged-in
                                            // user. For example, three saved combinations show
                                            // "3", while zero saved combinations or a logged-out
                                            // user show nothing.
                                            if (showBadge) Text(
                                                favoritesState.value.favoritesInfoData?.combinations?.size.toString(),
                                                style = TextStyle(
                                                    color = MozzartAppTheme.colors.primary,
                                                    fontSize = 10.sp,
                                                    fontWeight = FontWeight.SemiBold,
                                                    fontFamily = FontFamily(
                                                        Font(
                                                            Font2.proximanova_regular
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }
                                ) {
                                    Icon(
                                        painter = painterResource(destination.iconId),
                                        contentDescription = stringResource(id = destination.textId),
                                        modifier = Modifier.size(14.dp),
                                        tint = MozzartAppTheme.colors.primary
                                    )
                                }
                            },
                            label = {
                                Text(
                                    text = stringResource(id = destination.textId),
                                    modifier = Modifier.padding(top = 2.dp),
                                    color = MozzartAppTheme.colors.primary,
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            },
                        )
                    }
                }
        },
        snackbarHostState = snackbarHostState,
        content = {
            // Content is shown without the overscroll effect
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The background image is drawn only when forceRefresh is false, and it sits
                    // under the NavHost because it comes first in the Box.
                    if (!forceRefresh)
                        Image(
                            painter = painterResource(id = LuckyDrawables.bg_lucky),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                    // The graph has the single destination "game", which is also where it starts.
                    NavHost(
                        navController = navController,
                        startDestination = "game",
                    ) {
                        composable("game") {
                            Lucky6GameScreen(
                                lucky6ViewModel = lucky6ViewModel,
                                myBetsViewModel = myBetsViewModel,
                                snackbarHostState = snackbarHostState,
                                isLoggedIn = forceRefresh,
                                launchLogin = launchLogin
                            )
                        }
                    }

                    // Messages come from the favorites state. onShowMessage hands control back to
                    // the view model through clearSnackBarMessage once the message is shown.
                    ShowSnackBarMessage(message = favoritesState.value.favoritesSnackBarMessage,
                        scope = scope,
                        snackbarHostState = snackbarHostState,
                        onShowMessage = { lucky6ViewModel.clearSnackBarMessage() }
                    )
                }
            }
        }
    )

    // The results and statistics sheet is drawn outside AppTheme and is open while an active tab
    // is set. Both loaders pass forceRefresh on to the view model.
    BaseNumbersModalView(resultsState.value.activeTab != null) {
        LuckyResultAndStatisticHolder(
            selectedTab = resultsState.value.activeTab,
            data = resultsState.value.results,
            statisticData = resultsState.value.statistics,
            getLuckyStatistics = {
                lucky6ViewModel.getLucky6Statistics(forceRefresh)
            },
            getLuckyResults = {
                lucky6ViewModel.getLucky6Results(forceRefresh)
            },
            toggleTab = {
                when (it) {
                    // Only STATISTIC maps to the statistic toggle, and every other tab value
                    // toggles results.
                    StatisticsTab.STATISTIC -> lucky6ViewModel.toggleStatistic()
                    else -> lucky6ViewModel.toggleResults()
                }
            },
            clearStatisticAndResults = lucky6ViewModel::clearStatisticAndResults
        )
    }

    // The saved sheet follows favoritesState.showSaved. Missing favorites data is shown as a count
    // of 0 and an empty list, so the holder never gets null.
    BaseNumbersModalView(favoritesState.value.showSaved) {
        Lucky6SavedHolder(
            savedCount = favoritesState.value.favoritesInfoData?.combinations?.size ?: 0,
            combinations = favoritesState.value.favoritesInfoData?.combinations ?: emptyList(),
            showBottomImages = forceRefresh,
            getLuckySaved = { lucky6ViewModel.getLucky6Saved() },
            toggleShowSaved = { lucky6ViewModel.toggleShowSaved(false) },
            setMostFavoriteCombination = lucky6ViewModel::setMostFavoriteCombination,
            playSavedCombination = { combination ->
                lucky6ViewModel.toggleShowSaved(false)
                lucky6ViewModel.selectBalls(combination.combination)
            },
            deleteFavoriteCombination = lucky6ViewModel::deleteFavoriteCombination
        )
    }

    // Keyed on login state, so this runs at start and on every login or logout. Logging in fetches
    // the saved combinations, and logging out resets the favorites state, so the badge and sheet
    // show nothing left over from the last user.
    LaunchedEffect(luckyState.value.isUserLoggedIn) {
        if (luckyState.value.isUserLoggedIn) {
            lucky6ViewModel.getLucky6Saved()
        } else {
            lucky6ViewModel.resetFavoritesState()
        }
    }
}
