/*
 * Composes the home screen as a vertically scrolling column whose widgets are picked and ordered
 * by the enabled entries of the home view model's widget configuration. Over the column it layers
 * the sport and live ticket holders with their mini previews, and the location, geofencing and
 * update dialogs. State comes in from the home, live-bet and ticket view models, and most widget
 * load callbacks call back into the home view model. A single location step value drives the
 * location flow. FETCH_LOCATION starts fetching and moves on to CHECK_GEOFENCING or
 * LOCATION_SETTINGS_DIALOG, CHECK_GEOFENCING passes the obtained location to the view model, and
 * the other steps show dialogs or the notification request.
 */
package com.cydedor.ui.home

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.cydedor.casino.ui.home.CasinoViewModel
import com.cydedor.casino.ui.quest.QuestViewModel
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.base.footer.ScreenFooter
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.locationUtils.LocationHelper.LocationHelperState
import com.cydedor.commonui.ui.locationUtils.LocationPermissionDeniedDialog
import com.cydedor.commonui.ui.locationUtils.LocationPermissionDialog
import com.cydedor.commonui.ui.locationUtils.LocationSettingsTurnedOffDialog
import com.cydedor.commonui.ui.locationUtils.NoGeofencingDialog
import com.cydedor.commonui.ui.navigation.deeplinks.openAppWithDeepLink
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.utils.NotificationPermission
import com.cydedor.commonui.ui.utils.addNestedScrollConnection
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.ui.base.LiveTicketHolderComponent
import com.cydedor.sportbet.ui.details.StatsBottomSheet
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import com.cydedor.sportbet.ui.ticket.SportBetTicketHolderComponent
import com.cydedor.ui.home.viewModel.HomeViewModel
import com.cydedor.ui.home.widgets.HomeBannersWidget
import com.cydedor.ui.home.widgets.betting.SpecialOfferWidget
import com.cydedor.ui.home.widgets.casino.CasinoJackpotList
import com.cydedor.ui.home.widgets.casino.HomeCasinoWidget
import com.cydedor.ui.home.widgets.live.HomeLiveWidget
import com.cydedor.ui.home.widgets.mostpopular.MostPopularOfferWidget
import com.cydedor.ui.home.widgets.news.HomeNewsWidget
import com.cydedor.ui.home.widgets.promotions.HomePromotionsWidget
import com.cydedor.ui.home.widgets.sharecode.HomeShareCodeWidget
import kotlinx.coroutines.launch

/**
 * Owns only the scroll position, the coroutine scope, the stats sheet state and the selected stats
 * match; everything else is read from the passed view models or reported back through the callback
 * parameters, so navigation outside the home graph is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    context: Context,
    modifier: Modifier = Modifier,
    sportsOfferViewModel: SportsOfferViewModel,
    homeViewModel: HomeViewModel,
    casinoViewModel: CasinoViewModel,
    questViewModel: QuestViewModel,
    ticketViewModel: TicketViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    liveBetViewModel: LiveBetViewModel,
    homeNavController: NavController,
    gameConfigViewModel: GameConfigurationsViewModel,
    locationHelper: LocationHelper,
    geocoder: Geocoder,
    liveOfferViewModel: LiveOfferViewModel,
    onDismiss: () -> Unit,
    onDownloadCompleted: () -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    openMozzapSharingModal: (mode: String) -> Unit,
    deepLinkInterceptor: (deepLink: String, checkCode: Boolean) -> Boolean,
    launchLogin: () -> Unit,
    navigateToSharecodeDetails: (shareCode: String, inCreation: Boolean) -> Unit
) {
    // Both flows are collected with lifecycle awareness, so new values reach this composable only
    // while its lifecycle is at least started.
    val homeState by homeViewModel.homeViewState.collectAsStateWithLifecycle()
    val locationState by homeViewModel.locationViewState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // Paired with selectedStatsMatch below; the stats sheet is composed only while this is true
    // and a match has been selected.
    var showSheet by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set and PartiallyExpanded rejected in confirmValueChange, the
    // sheet only moves between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )
    // Set by the most popular widget's stats callback and never cleared here, so the last chosen
    // match stays selected after the sheet is dismissed.
    var selectedStatsMatch by remember { mutableStateOf<SportOffer?>(null) }

    // The notification permission request is only composed once the location flow reaches
    // HOME_PASS, and only on SDK levels from TIRAMISU upward.
    if (locationState.locationStep == LocationFlowSteps.HOME_PASS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        NotificationPermission()

    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // Collected inside the Box because both the scroll handler and the ticket holders further
        // down read these two states.
        val liveState by liveBetViewModel.liveViewState.collectAsStateWithLifecycle()
        val ticketScreenState by ticketViewModel.ticketViewState.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = addNestedScrollConnection({
                        // The lambda given to addNestedScrollConnection switches each ticket that
                        // has content into its mini preview; a null row list counts as zero rows,
                        // so an empty sport draft is left alone.
                        if ((ticketScreenState.draftTicket.rows?.size ?: 0) > 0) {
                            ticketViewModel.updateMiniPreview(true)
                        }

                        // The live ticket uses its own ticketSize rather than row count, so each
                        // ticket is checked and collapsed independently.
                        if (liveState.ticketSize > 0) {
                            liveBetViewModel.updateMiniPreview(true)
                        }
                    })
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Dismissing only resets showSheet; the selected match stays in place and is replaced
            // when the next stats request sets it again.
            if (showSheet && selectedStatsMatch != null) {
                StatsBottomSheet(
                    modalSheetState = modalSheetState,
                    onDismiss = { showSheet = false },
                    homeTeam = selectedStatsMatch?.home?.name,
                    awayTeam = selectedStatsMatch?.visitor?.name,
                    matchId = selectedStatsMatch?.id,
                    statsBaseUrl = sportsOfferViewModel.getBetradarBaseUrl()
                )
            }

            // Widgets appear in the order of widgetsConfig; a name listed twice is composed twice,
            // and a name with no matching branch renders nothing.
            for (widgetData in homeState.widgetsConfig) {
                // Disabled entries are skipped before the name is matched, so a disabled FOOTER
                // also drops its spacer.
                if (!widgetData.enabled)
                    continue

                when (widgetData.name) {
                    "LIVE_JACKPOT" -> {
                        // no widget is shown for live jackpots
                    }

                    "FOOTER" -> {
                        Spacer(modifier = Modifier.height(32.dp))

                        // A widget with no entry in widgetsState is treated as INITIAL; the same
                        // fallback is repeated for the other stateful widgets below.
                        val state = homeState.widgetsState[widgetData.name] ?: WidgetState.INITIAL
                        ScreenFooter(
                            widgetState = state,
                            navController = homeNavController,
                            currentLanguage = homeState.currentLanguage,
                            footerData = homeState.footerData,
                            loadData = { homeViewModel.getFooterData() },
                            goToTop = {
                                scope.launch {
                                    // animateScrollTo suspends until the scroll finishes, so the
                                    // navigation tabs are made visible only after the column is
                                    // back at the top.
                                    scrollState.animateScrollTo(0)
                                    homeViewModel.setNavigationTabsVisibility(true)
                                }
                            }

                        )
                    }

                    "MOZZART_SPORT" -> {
                        // A null news list is shown as empty, and a tapped article's URL is opened
                        // through the deep link helper on the passed context.
                        HomeNewsWidget(
                            widgetState = homeState.widgetsState[widgetData.name]
                                ?: WidgetState.INITIAL,
                            news = homeState.news ?: emptyList(),
                            onNewsClick = { context.openAppWithDeepLink(it.articleUrl) },
                            loadNews = { homeViewModel.getMozzartNews() }
                        )
                    }

                    "SPORT_SPECIAL_OFFER" -> {
                        // Positional arguments are state, offer list and controller; the trailing
                        // lambda is the load callback that asks the home view model for the
                        // special offer.
                        SpecialOfferWidget(
                            homeState.widgetsState[widgetData.name]
                                ?: WidgetState.INITIAL,
                            homeState.specialOffer ?: emptyList(),
                            homeNavController,
                        ) {
                            homeViewModel.getSpecialOffer()
                        }
                    }

                    "SPORT_MOST_POPULAR" -> {
                        // Adds a fixed 24 dp full-width gap before the most popular widget, the
                        // same gap the promotions widget gets.
                        Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())
                        MostPopularOfferWidget(
                            homeState.widgetsState[widgetData.name] ?: WidgetState.INITIAL,
                            ticketViewModel,
                            gameConfigViewModel,
                            homeState.mostPopularOffer ?: emptyList(),
                            homeNavController,
                            { homeViewModel.loadMostPlayedMatchesForWidget() },
                            { match ->
                                selectedStatsMatch = match
                                // Sets showSheet before showing the sheet state so that
                                // StatsBottomSheet is composed in the same pass as the animation
                                // is started.
                                showSheet = true
                                // show() suspends while the sheet animates, so it runs in the
                                // remembered scope rather than inside the click callback itself.
                                scope.launch { modalSheetState.show() }
                            },
                        )
                    }

                    "BANNERS" -> {
                        HomeBannersWidget(
                            banners = homeState.banners,
                            widgetState = homeState.widgetsState[widgetData.name] ?: WidgetState.INITIAL,
                            navigateToPromotions = { deeplink ->
                                if(!deepLinkInterceptor(deeplink,false)) {
                                    // popUpTo with an empty block keeps HOME_ROUTE itself on the
                                    // back stack and removes only the entries above it before the
                                    // promotions route is pushed.
                                    homeNavController.navigate("PROMOTIONS_ROUTE/${PromotionsType.ALL.category}") {
                                        popUpTo("HOME_ROUTE") { }
                                    }
                                }
                            },
                            loadBanners = { homeViewModel.getHomeBanners() }
                        )
                    }

                    "PROMOTIONS" -> {
                        Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())

                        HomePromotionsWidget(
                            context = context,
                            promotions = homeState.promotions,
                            loadPromotions = { homeViewModel.getPromotions() },
                            navController = homeNavController,
                            widgetState = homeState.widgetsState[widgetData.name] ?: WidgetState.INITIAL,
                        )
                    }

                    "LIVE_MATCHES" -> {
                        // Unlike the other widgets, the live widget gets no entry from
                        // widgetsState and works directly on the live offer, ticket and live-bet
                        // view models.
                        HomeLiveWidget(
                            liveOfferViewModel = liveOfferViewModel,
                            ticketViewModel = ticketViewModel,
                            vm = liveBetViewModel,
                            navController = homeNavController
                        )
                    }

                    "CASINO_GAMES" -> {
                        // Quest navigation is handled here, while both reload callbacks only
                        // forward to the quest view model so the quest screens can refresh their
                        // lobby and progress.
                        HomeCasinoWidget(
                            context,
                            casinoViewModel = casinoViewModel,
                            navigateToQuest = {homeNavController.navigate(
                                "QUEST_ROUTE")
                                                        },
                            setReloadQuestLobby = {
                                questViewModel.setReloadQuestLobby()
                            },
                            setReloadQuestProgress = {
                                questViewModel.setReloadQuestProgress()
                            }
                        )
                    }

                    "CASINO_JACKPOTS" -> {
                        // A null jackpot list is shown as empty, and loading is delegated to the
                        // home view model like the other home widgets.
                        CasinoJackpotList(
                            widgetState = homeState.widgetsState[widgetData.name] ?: WidgetState.INITIAL,
                            jackpots = homeState.casinoJackpots ?: emptyList(),
                            navController = homeNavController,
                            loadJackpots = { homeViewModel.getCasinoJackpots() }
                        )
                    }

                    "SHARE_CODE" -> {
                        // Both the share code and the inCreation flag are handed unchanged to the
                        // caller's details navigation.
                        HomeShareCodeWidget(openDetails = {sharecode, inCreation ->
                            navigateToSharecodeDetails(sharecode, inCreation)
                        }, )
                    }
                }
            }
        }

        // True only when the sport draft has rows and the ticket view model has switched it to the
        // mini preview, for example after the scroll handler above.
        val miniTicketActiveTicket =
            ticketScreenState.draftTicket.rows.size > 0 && ticketScreenState.isMiniTicketPreview
        // Live ticket presence is asked of the view model directly instead of being read from
        // liveState.
        val isLiveTicketPresent = liveBetViewModel.checkIfTicketPresent()
        val miniTicketActiveLive =
            isLiveTicketPresent && liveState.isMiniTicketPreview

        // True only when both a sport draft with rows and a live ticket exist; in that case the
        // toggle timestamps below decide which ticket holder is shown.
        val isActiveTicketPresent = ticketScreenState.draftTicket.rows.size > 0 &&
                isLiveTicketPresent

        // when both tickets have rows, only the most recently changed one is shown
        if (
            (!isActiveTicketPresent) ||
            (isActiveTicketPresent && ticketScreenState.draftTicket.lastMatchToggleTime > liveBetViewModel.getLastToggleTimeStamp())
        ) {
            // Example: with a sport toggle time of 200 and a live one of 150 only this block
            // renders; with equal times neither strict comparison holds and neither holder is
            // composed.
            SportBetTicketHolderComponent(
                ticketViewModel = ticketViewModel,
                userDataCommonViewModel = userDataCommonViewModel,
                baseTicketViewModel = baseTicketViewModel,
                navController = homeNavController,
                launchLoginExternal = {
                    launchLogin()
                },
                openMozzappSharingModal = openMozzapSharingModal,
                openSimulateHowToPlayModal = openSimulateHowToPlayModal,
                displayParentTopNavigation = {
                    homeViewModel.displayTopNavigation(it)
                }
            )

            // The visibility lambda reads the value captured in this composition. Expanding leaves
            // the mini preview and shows the top navigation only while the draft has at most one
            // row.
            BaseMiniTicketPreview(
                visibility = { miniTicketActiveTicket },
                currency = baseTicketViewModel.currency,
                calculationResult = ticketScreenState.calculationResults,
                onExpand = {
                    ticketViewModel.updateMiniPreview(false)
                    homeViewModel.displayTopNavigation(ticketScreenState.draftTicket.rows.size <= 1)
                }
            )
        }

        // Mirrors the sport branch with the opposite comparison: a live toggle time of 200 against
        // a sport time of 150 shows only the live holder.
        if (
            (!isActiveTicketPresent) ||
            (isActiveTicketPresent && ticketScreenState.draftTicket.lastMatchToggleTime < liveBetViewModel.getLastToggleTimeStamp())
        ) {
            LiveTicketHolderComponent(
                vm = liveBetViewModel,
                baseTicketViewModel = baseTicketViewModel,
                triggerLogin = launchLogin,
                navController = homeNavController,
                displayParentTopNavigation = {
                    homeViewModel.displayTopNavigation(it)
                }
            )

            // Shows the live draft's own calculation result. Expanding restores the full live
            // ticket and shows the top navigation only when ticketSize is at most one.
            BaseMiniTicketPreview(
                visibility = { miniTicketActiveLive },
                currency = baseTicketViewModel.currency,
                calculationResult = liveState.draftTicket.calculationResult,
                onExpand = {
                    liveBetViewModel.updateMiniPreview(false)
                    homeViewModel.displayTopNavigation(liveState.ticketSize <= 1)
                }
            )
        }

        // The permission dialog gets the home view model itself, so any step change after the user
        // answers is made there rather than through this screen's callbacks.
        if (locationState.locationStep == LocationFlowSteps.PERMISSION_DIALOG) {
            LocationPermissionDialog(homeViewModel)
        }

        // Accepting the no-geofencing dialog calls the same onDismiss callback that the other
        // location dialogs use.
        renderNoGeofencingDialog(
            visible = locationState.locationStep == LocationFlowSteps.NO_GEOFENCING_DIALOG,
            onAcceptClicked = onDismiss
        )

        if (locationState.locationStep == LocationFlowSteps.CHECK_GEOFENCING)
            // Keyed on Unit, the effect starts once when this step becomes current and is
            // cancelled when the step changes.
            LaunchedEffect(Unit) {
                // A failure to read the obtained location is logged and turned into null, so
                // checkGeofencing is still called and the flow is not left stuck on this step.
                val location: Location? = try {
                    locationHelper.obtainedLocation
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                homeViewModel.checkGeofencing(location, geocoder)
            }

        if (locationState.locationStep == LocationFlowSteps.FETCH_LOCATION) {
            // Runs once on entering FETCH_LOCATION; the trace measures the time from starting the
            // fetch to the helper reporting a retrieved location.
            LaunchedEffect(Unit) {
                // Traces the time until the location is retrieved
                val locationListenerTrace = Firebase
                    .performance
                    .newTrace("initLocationFetching")

                locationListenerTrace.start()
                // The retrieval callback is assigned only after fetching has been started through
                // the view model.
                homeViewModel.initLocationFetching(locationHelper = locationHelper)
                // The helper state is mapped to the next flow step: a retrieved location goes on
                // to the geofencing check, a disabled location to the settings dialog, and other
                // states leave the step as it is.
                locationHelper.onLocationRetrieved = {
                    when (it) {
                        LocationHelperState.LOCATION_RETRIEVED -> {
                            // The trace is stopped only in this branch, so it measures successful
                            // retrievals only.
                            locationListenerTrace.stop()
                            homeViewModel.updateLocationFlowStep(LocationFlowSteps.CHECK_GEOFENCING)
                        }

                        LocationHelperState.LOCATION_DISABLED ->
                            homeViewModel.updateLocationFlowStep(LocationFlowSteps.LOCATION_SETTINGS_DIALOG)

                        else -> {}
                    }
                }
            }
        }

        // Each location dialog is bound to exactly one step value, so at most one of them is
        // visible at a time.
        renderPermissionDeniedDialog(
            visible = locationState.locationStep == LocationFlowSteps.PERMISSION_DENIED_DIALOG,
            onDismiss = onDismiss
        )
        renderLocationSettingsDialog(
            visible = locationState.locationStep == LocationFlowSteps.LOCATION_SETTINGS_DIALOG,
            onDismiss = onDismiss
        )
        // Restarting is left to the caller through onDownloadCompleted, while dismissing or
        // pressing the negative button only clears the downloadCompleted flag in the view model.
        renderUpdateDialog(
            visible = homeState.downloadCompleted,
            onRestartClicked = {
                onDownloadCompleted()
            },
            dismissDialog = {
                homeViewModel.updateDownloadCompleted(false)
            }
        )
    }
}

/**
 * Wraps the no-geofencing dialog in an animated container so that it appears and disappears when
 * visible changes instead of being added and removed abruptly.
 */
@Composable
private fun renderNoGeofencingDialog(
    visible: Boolean,
    onAcceptClicked: () -> Unit,
) {
    AnimatedDialog(visible = visible,) {
        NoGeofencingDialog {
            onAcceptClicked()
        }
    }
}

/**
 * Shows the permission-denied dialog with animation while visible is true and passes its dismissal
 * straight through to the caller.
 */
@Composable
private fun renderPermissionDeniedDialog(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    AnimatedDialog(visible = visible) {
        LocationPermissionDeniedDialog(onDismiss)
    }
}

/**
 * Shows the dialog for turned-off location settings with animation while visible is true and
 * forwards its dismissal.
 */
@Composable
private fun renderLocationSettingsDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    AnimatedDialog(visible = visible,) {
        LocationSettingsTurnedOffDialog(onDismiss)
    }
}

/**
 * Unlike the location dialogs, this uses plain AnimatedVisibility, and the negative button and an
 * outside dismissal both call the same dismiss callback.
 */
@Composable
private fun renderUpdateDialog(
    visible: Boolean,
    onRestartClicked: () -> Unit,
    dismissDialog: () -> Unit
) {
    AnimatedVisibility(visible) {
        // The three strings are resolved inside the animated block, so they are read only while
        // the dialog is composed.
        val titleTextStr = stringResource(id = R.string.update_downloaded)
        val restartBtnText = stringResource(id = R.string.restart)
        val content = stringResource(id = R.string.restart_update_explanation)

        BaseTwoButtonDialog(
            label = titleTextStr,
            text = content,
            positiveButtonText = restartBtnText,
            onNegativeButtonClick = dismissDialog,
            onButtonClick = onRestartClicked,
            onDismiss = dismissDialog
        )
    }
}
