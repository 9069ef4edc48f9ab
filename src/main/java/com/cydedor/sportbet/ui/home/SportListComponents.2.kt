package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.common_data.network.dump
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.upMovement
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.details.StatsBottomSheet
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel

@Composable
fun MatchOfferWithSportHeaders(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    isSimulationDisabled: Boolean,
    launchLogin: () -> Unit,
    ticketViewModel: TicketViewModel,
    navController: NavHostController,
    toggleGamePicker: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    checkTicketChanges: Boolean = false,
    resetOnLaunch: Boolean = true,
    simulationEnabled: Boolean = false,
    widgetSection: String? = null
) {

    val homeOfferState = sportsOfferViewModel.homeOfferViewState.collectAsStateWithLifecycle()
    val sportSectionsViewState =
        sportSectionsViewModel.sportSectionsViewState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()

    val navigatedToRoute = remember { mutableStateOf<String?>(null) }

    // Shows the ticket mini preview when the list is scrolled downward.
    val nestedScrollConnection = remember {
        // The last three vertical deltas are kept, so a direction is judged over a short run of
        // events rather than one noisy delta.
        object : NestedScrollConnection {
            private val scrollDeltas = ArrayList<Float>()

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                addWithCapacity(scrollDeltas, available.y, 3)
                if (downMovement(scrollDeltas)) {
                    ticketViewModel.updateMiniPreview(true)
                }
                upMovement(scrollDeltas)
                // The default pre-scroll consumes nothing, so the list still receives the whole
                // scroll after the preview check.
                return super.onPreScroll(available, source)
            }
        }
    }

    LaunchedEffect(navController) {
        // Records every destination route so the cleanup returned from the effect below can see
        // where navigation went when this screen leaves composition.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setStringState(navigatedToRoute, destination.route)
        }
    }

    // Keyed on Unit, so this setup runs once each time the screen enters composition, and its
    // cleanup runs once when it leaves.
    DisposableEffect(Unit) {
        onMatchOffersEffect(
            userDataCommonViewModel,
            isSimulationDisabled,
            sportsOfferViewModel,
            sportSectionsViewModel,
            resetOnLaunch,
            ticketViewModel,
            widgetSection,
            checkTicketChanges,
            simulationEnabled,
            displayTopNavigation,
            sportSectionsViewState,
            navigatedToRoute,
            this
        )
    }

    val showStatsBottomSheet = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Sheet opens straight to full height; every requested state change is accepted.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            sheetValueChanged(it)
        })

    val selectedOffer = remember { mutableStateOf<SportOffer?>(null) }

    // Needs both the flag and a selected offer; a flag set without an offer shows nothing.
    if (booleanState(showStatsBottomSheet) && offerState(selectedOffer) != null) {
        StatsBottomSheet(
            sheetState = bottomSheetState,
            dismissRequest = { hideStatsSheet(showStatsBottomSheet) },
            offerState(selectedOffer)?.home?.name,
            offerState(selectedOffer)?.visitor?.name,
            offerState(selectedOffer)?.id,
            sportSectionsViewModel.betRadarBaseUrl
        )
    }

    // Scroll position is restored only when returning with an opened match; a missing listIndex or
    // no opened match starts at the top.
    val firstVisibleOfferItem =
        if (sportSectionsViewState(sportSectionsViewState).openedMatchId != null) {
            sportSectionsViewState(sportSectionsViewState).listIndex ?: 0
        } else {
            0
        }
    val listState = rememberLazyListState(firstVisibleOfferItem, 0)

    // derivedStateOf recomposes readers only when the computed result changes, not on every scroll
    // frame.
    val isFirstItemHidden = remember {
        derivedStateOf {
            isListAtTop(listState)

        }
    }

    val firstVisibleOfferItemState = remember {
        derivedStateOf {
            firstVisibleIndex(listState)
        }
    }

    val animateFirstItemSheetSize = remember {
        mutableStateOf(false)
    }


    // Only the first selected sport drives the game configuration; with none selected, null is
    // passed to getDefaultGameConfig.
    val selectedSportId =
        sportSectionsViewState(sportSectionsViewState).selectedSportIds.firstOrNull()
    val selectedSportIdString = selectedSportId?.toInt()
    // Reading the collected state here recomposes this function when game configurations change,
    // so the default configuration below is fetched again.
    gameConfigurationState(gameConfigViewModel.gameConfigViewState.collectAsStateWithLifecycle()).selectedGameConfigurations.dump()
    val currentSportGameConfig = gameConfigViewModel.getDefaultGameConfig(selectedSportIdString)

    val currentPage = homeOfferState(homeOfferState).sportOfferFilter?.paginationFilter?.currentPage

    // Scrolls to the top when pagination returns to page 0 or the special game picker turns on;
    // the state is read again inside because the keys only trigger the effect.
    LaunchedEffect(
       currentPage, homeOfferState(homeOfferState).specialGamePickerEnabled
    ) {
        if (homeOfferState(homeOfferState).sportOfferFilter?.paginationFilter?.currentPage == 0 || homeOfferState(
                homeOfferState
            ).specialGamePickerEnabled == true
        ) {
            listState.scrollToItem(0)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        AnimatedVisibility(visible = !isContentHidden(isFirstItemHidden)) {
            // For special TSP and multi-sport offers the header follows the first visible list
            // item; otherwise it always shows the offer's own first item.
            val firstItem = if (homeOfferState(homeOfferState).isSpecialTSPOffer ||
                homeOfferState(homeOfferState).isMultipleSportsOffer
            ) {
                getFirstVisibleOfferItemInList(
                    firstVisibleIndexState(firstVisibleOfferItemState),
                    homeOfferState(homeOfferState).matchItemsSection,
                    homeOfferState(homeOfferState).firstItem
                )
            } else {
                homeOfferState(homeOfferState).firstItem
            }

            OfferTopHeaderItem(
                sportsOfferViewModel = sportsOfferViewModel,
                sportSectionsViewModel = sportSectionsViewModel,
                gameConfigViewModel = gameConfigViewModel,
                filterData = sportsOfferViewModel,
                currentSportGameConfig = currentSportGameConfig,
                firstItem = firstItem,
                toggleGamePicker = toggleGamePicker
            )
        }
        val scopeContent =
            SportListScopeContent(
                navController,
                sportSectionsViewState,
                sportsOfferViewModel,
                sportSectionsViewModel,
                homeOfferState,
                scrollState,
                animateFirstItemSheetSize,
                gameConfigViewModel,
                currentSportGameConfig,
                toggleGamePicker,
                isSimulationDisabled,
                launchLogin,
                ticketViewModel,
                coroutineScope,
                selectedOffer,
                showStatsBottomSheet,
                bottomSheetState,
                listState
            )

        VerticalList(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            state = listState,
            content = scopeContent
        )
    }




}

private fun homeOfferState(homeOfferState: State<SportsOfferViewModel.HomeOfferViewState>) =
    homeOfferState.value

private fun sportSectionsViewState(
    sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>
) = sportSectionsViewState.value

private fun hideStatsSheet(showStatsBottomSheet: MutableState<Boolean>) {
    showStatsBottomSheet.value = false
}

/**
 * Always true, so swipe and tap-outside dismissals are never blocked.
 */
private fun sheetValueChanged(sheetValue: SheetValue): Boolean {

    return true
}

private fun offerState(selectedOffer: MutableState<SportOffer?>) = selectedOffer.value

private fun booleanState(showStatsBottomSheet: MutableState<Boolean>) = showStatsBottomSheet.value

private fun setStringState(
    navigatedToRoute: MutableState<String?>, label: String?
) {
    navigatedToRoute.value =
        label
}

private fun stringState(navigatedToRoute: MutableState<String?>) = navigatedToRoute.value

private fun onMatchOffersEffect(
    userDataCommonViewModel: UserDataCommonViewModel,
    isSimulationDisabled: Boolean,
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    resetOnLaunch: Boolean,
    ticketViewModel: TicketViewModel,
    widgetSection: String?,
    checkTicketChanges: Boolean,
    simulationEnabled: Boolean,
    displayTopNavigation: (Boolean) -> Unit,
    sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>,
    navigatedToRoute: MutableState<String?>,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {


    // User data is reloaded every time the screen enters composition.
    userDataCommonViewModel.loadUserData()

    val matchOpened =
        sportSectionsViewState.value.openedMatchId

    // With no opened match, a reset returns the offer to pre-match and expansion to sport 1;
    // returning to an opened match keeps the current offer type.
    if (matchOpened == null && resetOnLaunch) {
        sportsOfferViewModel.updateOfferType(OfferType.PRE_MATCH)
        sportSectionsViewModel.syncSportExpansion(1L)
    }

    if (resetOnLaunch) {
        sportsOfferViewModel.updateOfferIfOneTimeFilterIsSet()
        sportsOfferViewModel.resetModals()
    }

    if (checkTicketChanges) {
        ticketViewModel.checkChanges()
    }

    if (widgetSection.isNullOrEmpty().not()) {
        // The non-null assertion holds because of the isNullOrEmpty check above.
        sportSectionsViewModel.selectSpecialSectionFromWidget(widgetSection!!
        ) {
            selectSpecialSection(sportsOfferViewModel, sportSectionsViewModel, it)
        }
    }

    // Simulation is preselected only when allowed; top navigation is hidden when simulation is on
    // and a ticket already exists.
    if (!isSimulationDisabled) {
        ticketViewModel.preSelectSimulation(simulationEnabled)
        if (simulationEnabled && ticketViewModel.ticketExists()) {
            displayTopNavigation(false)
        }
    }

    // The cleanup receives the route state that the destination listener keeps updating.
    return OpenedMatchCleanup(sportSectionsViewModel, navigatedToRoute)
}
