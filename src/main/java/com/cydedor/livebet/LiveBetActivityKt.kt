/*
 * Hosts the live betting screen. It wires the view model into a themed scaffold whose nested
 * navigation host switches between an offer route and a match detail route. The view model is
 * cleared once on entry, and its refresh restarts each time the screen resumes. Cashout updates
 * run from entering composition until disposal. A positive matchId opens that match's detail route
 * directly.
 */
package com.cydedor.livebet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.livebet.BottomMatchBar
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.livebet.ui.MatchDetailScreen
import com.cydedor.livebet.ui.OfferScreen
import com.cydedor.livebet.ui.base.LiveTicketHolderComponent
import com.cydedor.livebet.ui.theme.LiveBetTheme

@Composable
fun LiveBetContent(
    vm: LiveBetViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    launchLogin: () -> Unit,
    localSettings: LocaleSettings,
    homeNavController: NavController,
    matchId: Long = 0,
    displayTopNavigation: (Boolean) -> Unit,
    onTicketPresence: (Boolean) -> Unit = {},
) {

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so this runs once per entry into composition. repeatOnLifecycle cancels its
    // block when the lifecycle drops below RESUMED and runs it again on each resume, so the
    // refresh interval restarts after every pause.
    LaunchedEffect(Unit) {
        vm.clear()
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            vm.initRefreshIntervalBasedOnLifecycle()
        }
    }

    val uiState by vm.liveViewState.collectAsStateWithLifecycle()

    val navController = rememberNavController()
    // An empty draft ticket hides the mini preview even when the state flag is true.
    val isMiniTicketPreview = uiState.draftTicket.liveBetRows.isNotEmpty() && uiState.isMiniTicketPreview

    // Pairs cashout observation with cancelObserve, so updates stop when this composable leaves
    // composition.
    DisposableEffect(Unit) {
        vm.initCashoutUpdates()
        onDispose {
            vm.cancelObserve()
        }
    }

    LiveBetTheme(
        topAppBar = {},
        navigationBar = {
            val route = navController.currentBackStackEntry?.destination?.route
            val showBottom = route == "match_detail/{matchId}"

            if (showBottom && !uiState.ticketFullScreen) {
                // Shown only when the current route equals the match detail pattern string, which
                // must match the composable route below, and the ticket is not full screen.
                BottomMatchBar(matchDetailContentType = uiState.matchDetailContentType) {
                    // The selected content type is passed back to the view model, which feeds
                    // uiState.matchDetailContentType on the next state emission.
                    vm.setMatchContentType(it)
                }
            }
        },
        floatingActionButton = {
            LiveTicketHolderComponent(
                vm,
                baseTicketViewModel,
                launchLogin,
                homeNavController,
            ) { ticketAvailable ->
                onTicketPresence(
                    ticketAvailable || !vm.checkIfTicketPresent()
                )
            }

            BaseMiniTicketPreview(
                visibility = { isMiniTicketPreview },
                onExpand = {
                    vm.updateMiniPreview(false)
                    displayTopNavigation(uiState.ticketSize <= 1)
                          },
                currency = baseTicketViewModel.currency,
                calculationResult = uiState.draftTicket.calculationResult
            )
        },
        content = {

            NavHost(navController = navController, startDestination = "offer") {
                composable("offer") {
                    OfferScreen(
                        navController,
                        vm,
                    )
                }
                composable(
                    route = "match_detail/{matchId}",
                ) {
                    // The path argument arrives as a string. If it is absent or not numeric, the
                    // parse or the later !! throws.
                    val id = it.arguments!!.getString("matchId")?.toLong()

                    MatchDetailScreen(
                        navController,
                        vm,
                        id!!,
                        launchLogin,
                        localSettings,
                    )
                }
            }
        }
    )



    // Keyed on matchId, so a new positive value navigates again. For example, 42 opens
    // "match_detail/42" and records 42 as the opened match.
    if (matchId > 0) {
        LaunchedEffect(matchId) {
            try {
                // Navigation is attempted only once the NavHost has produced a back stack entry.
                // Any exception is logged and printed rather than propagated.
                if (navController.currentBackStackEntry != null) {
                    navController.navigate("match_detail/$matchId")
                    vm.updateOpenedLiveMatchId(matchId)
                }
            } catch (e: Exception) {
                MetricEmitter.log("Livebet match details navigation failed!")
                e.printStackTrace()
            }
        }
    }


}
