/*
 * Shows the my-bets screen: a header row with a back arrow and filter chips, a modal filter sheet,
 * and a body chosen by the view model's current tab. The screen's time in composition drives the
 * view model, which is initialized with the ticket type and view on entry and told to stop
 * observing on exit. Three lifecycle-aware flows feed the UI: the filter selection, the screen
 * view state and a cashout count. The local expandedBottomPicker state decides which sheet is
 * shown, with null meaning closed, and choices made in the sheet go back through
 * model.updateFilter.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.mybets.mainScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.mybets.MyBetsThemeV2
import com.cydedor.commonui.ui.mybets.mainScreen.components.MyBetsFilterComponent
import com.cydedor.commonui.ui.mybets.mainScreen.components.MyBetsFilterSheet
import com.cydedor.commonui.ui.mybets.mainScreen.components.MyBetsFilterType
import com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsMainScreenViewModel
import com.cydedor.commonui.ui.mybets.mainScreen.viewModel.MyBetsTab
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.simulazzia.SimulateScreen
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.data.repository.mybets.models.enums.MyBetsView
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.usecase.sport.externalGames.simulate.SimulateScreenType

@Composable
fun MyBetsMainScreen(
    model: MyBetsMainScreenViewModel = hiltViewModel(),
    type: TicketType? = null,
    view: MyBetsView = MyBetsView.MYBETS,
    navigateBack: () -> Unit,
    openCashoutDetails: (Long) -> Unit,
    navigateToBetting: () -> Unit,
    openDetails: (Long, TicketStatus?) -> Unit,
    ) {
    // Keyed on Unit, so initialize runs once when the screen enters composition and cancelObserve
    // runs once when it leaves. New type or view arguments passed on later recompositions are not
    // applied, because the key never changes.
    DisposableEffect(Unit) {
        model.initialize(ticketType = type, myBetsView = view)
        onDispose {
            model.cancelObserve()
        }
    }
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so these
    // values can lag until the screen is visible again.
    val filterState = model.myBetsFilterState.collectAsStateWithLifecycle()
    val viewState = model.myBetsMainScreenViewState.collectAsStateWithLifecycle()
    val cashoutCountState = model.cashoutSize.collectAsStateWithLifecycle()

    // This is the only source for the sheet. Null means closed and a MyBetsFilterType selects its
    // content. It is kept across recompositions by remember but not across configuration changes,
    // since it is not saveable.
    val expandedBottomPicker = remember { mutableStateOf<MyBetsFilterType?>(null) }
    val sheetState = rememberModalBottomSheetState()

    MyBetsThemeV2 {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DefaultSpacers.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The IntrinsicSize.Max width plus horizontal padding makes the whole padded box
                // the tap target for navigateBack, not just the 12dp arrow.
                Box(
                    modifier = Modifier
                        .clickable { navigateBack() }
                        .width(IntrinsicSize.Max)
                        .padding(horizontal = DefaultSpacers.reallyBig),
                    contentAlignment = Alignment.Center
                ) {

                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_left),
                        tint = Color.Unspecified,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }

                // hasPointsToSpend is derived from the cashout count: a count of 3 gives true and
                // 0 gives false. The trailing lambda stores the tapped filter type, which opens
                // the sheet below with that content.
                MyBetsFilterComponent(
                    filterOptionsConfig = viewState.value.filterOptionsConfig,
                    myBetsFilterData = filterState.value,
                    hasPointsToSpend = cashoutCountState.value > 0,
                    currentFilterType = expandedBottomPicker.value
                ) {
                    expandedBottomPicker.value = it
                }
            }

            // isOpened and sheetContent both come from expandedBottomPicker, so they cannot
            // disagree. openCalendar fetches highlights only when the list is empty, which avoids
            // a reload each time the calendar opens, and then switches the sheet to the calendar
            // picker.
            MyBetsFilterSheet(
                optionsConfig = viewState.value.filterOptionsConfig,
                filter = filterState.value,
                highlights = viewState.value.highlights,
                sheetState = sheetState,
                isOpened = expandedBottomPicker.value != null,
                sheetContent = expandedBottomPicker.value,
                boostPointsValue = cashoutCountState.value,
                openCalendar = {
                    if (viewState.value.highlights.isEmpty()) model.loadHighlights()
                    expandedBottomPicker.value = MyBetsFilterType.CALENDAR_PICKER
                },
                onSelect = { ticketType, ticketStatus, ticketTime, virtualType, selectedMonth ->
                    model.updateFilter(ticketType, ticketStatus, ticketTime, virtualType, selectedMonth)
                },
                loadHighlights = model::loadHighlights
            ) {
                // The dismiss callback resets the picker to null, which closes the sheet until a
                // chip is tapped again.
                expandedBottomPicker.value = null
            }

            // The body below the header follows the tab held in the view state, so tab changes
            // come from the view model, not from this composable.
            when (viewState.value.content) {
                MyBetsTab.VIRTUALS_WEBVIEW -> {
                    // When virtualStreamUrl or its url is null, this tab renders nothing below the
                    // header.
                    viewState.value.virtualStreamUrl?.url?.let { url ->
                        Column(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            SimpleWebView(
                                params = WebViewLayoutParams.MATCH_PARENT,
                                url = url
                            )
                        }
                    }
                }
                MyBetsTab.REGULAR_TICKETS -> {
                    // The repeat-bet callback hands the bet slip to the model before navigating,
                    // so the model receives it before the betting screen opens. Cashout mode is on
                    // only while the status filter equals CASHOUT.
                    MyBetsRegularTicketsContent(
                        isLoading = viewState.value.isLoading,
                        canLoadMore = viewState.value.hasMore,
                        items = viewState.value.myBets,
                        createRepeatBetTicket = { betSlip ->
                            model.onRepeatBet(betSlip)
                            navigateToBetting()
                        },
                        openDetails = openDetails,
                        handlePagination = model::updatePagination,
                        openCashoutDetails = openCashoutDetails,
                        isCashoutMode = filterState.value.ticketStatus == TicketStatusFilter.CASHOUT,
                        triggerCashoutAction = { ticketId, ticket, amount ->
                            model.triggerCashoutAction(ticketId, ticket, amount)
                        }
                    )
                }

                MyBetsTab.SIMULATE -> {
                    // popBackStack is an empty lambda, so back requests from the simulate history
                    // screen cause no navigation here.
                    SimulateScreen(
                        simulateScreenType = SimulateScreenType.HISTORY,
                        popBackStack = {}
                    )
                }

            }
        }
    }
}
