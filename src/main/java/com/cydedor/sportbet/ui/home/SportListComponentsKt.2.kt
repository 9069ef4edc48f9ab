package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.d0
import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.commonui.DrawableResources
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.models.MenuSportFilter
import com.cydedor.sportbet.ui.home.models.applyFilter
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private fun onMatchOfferFilterChanged(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    filter: MenuSportFilter,
) {
    // applyFilter decides which callbacks run. Offer updates go to sportsOfferViewModel, while
    // deselection and saving the last filter go to sportSectionsViewModel.
    filter.applyFilter(
        updateGamePickerSpecialState = { isSpecial ->
            sportsOfferViewModel.updateGamePickerSpecialState(isSpecial)
        },
        updateSportFilterWithMenuFilter = { menuFilter ->
            sportsOfferViewModel.updateSportFilterWithMenuFilter(menuFilter)
        },
        requestForSpecialMatches = { filterObject, filterSpecial ->
            sportsOfferViewModel.singleRequestForSpecialMatches(filterObject, filterSpecial)
        },
        deselectSport = {
            sportSectionsViewModel.deselectSport()
        },
        saveFilterProgrammatically = { menuFilter ->
            sportSectionsViewModel.saveLastAppliedFilter(menuFilter)
        }
    )
}

private fun readBoolState(
    state: MutableState<Boolean>
): Boolean {
    return state.value
}

private fun writeBoolState(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

private fun isNotPartiallyExpanded(
    state: SheetValue
): Boolean {
    // True for both Hidden and Expanded.
    return state != SheetValue.PartiallyExpanded
}

private fun readSportOffer(
    state: MutableState<SportOffer?>
): SportOffer? {
    return state.value
}

private fun writeSportOffer(
    state: MutableState<SportOffer?>,
    value: SportOffer?
) {
    state.value = value
}

private fun hideSheetAction(
    state: MutableState<Boolean>
) {
    // Only the flag is cleared; the modal sheet state itself is not changed here.
    writeBoolState(state, false)
}

private fun isListNearTop(
    state: LazyListState
): Boolean {
    // Indexes 0, 1 and 2 all count as near the top.
    return state.firstVisibleItemIndex <= 2
}

private fun readBoolFromState(
    state: State<Boolean>
): Boolean {
    return state.value
}

private fun scrolledIndexMinusThree(
    state: LazyListState
): Int {
    // Negative while one of the first three items is at the top.
    return state.firstVisibleItemIndex - 3
}

private fun readIntState(
    state: State<Int>
): Int {
    return state.value
}

private fun readSortMenuExpanded(
    state: MutableState<Boolean>
): Boolean {
    return state.value
}

private fun writeSortMenuExpanded(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

private fun readGameConfigState(
    state: State<GameConfigurationsViewModel.GameConfigViewState>
): GameConfigurationsViewModel.GameConfigViewState {
    return state.value
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.buildSportOfferList(
    navController: d0,
    sportSectionsViewState: State<*>,
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    homeOfferViewState: State<SportsOfferViewModel.HomeOfferViewState>,
    horizontalScroll: ScrollState,
    isSortMenuExpanded: MutableState<Boolean>,
    gameConfigViewModel: GameConfigurationsViewModel,
    dynamicGameConfig: Ref.ObjectRef<Any?>,
    toggleGamePicker: () -> Unit,
    isKeno: Boolean,
    launchLogin: () -> Unit,
    ticketViewModel: TicketViewModel,
    coroutineScope: CoroutineScope,
    selectedStatsMatch: MutableState<*>,
    showSheet: MutableState<Boolean>,
    modalSheetState: SheetState,
    lazyListState: LazyListState,
) {

    item {
        SportOffersHeaderSection(
            navController = navController,
            sportSectionsViewState = sportSectionsViewState,
            sportsOfferViewModel = sportsOfferViewModel,
            sportSectionsViewModel = sportSectionsViewModel
        )
    }

    // The icon is chosen once while the list is built. A null filter or any sort type other than
    // COMPETITION gets the time icon.
    val iconResId = when (
        homeOfferViewStateOf(homeOfferViewState).sportOfferFilter?.sortType
    ) {
        SortType.COMPETITION -> DrawableResources.ic_trophey_icon
        else -> DrawableResources.ic_time
    }

    item {
        SportHeaderListContent(
            horizontalScroll = horizontalScroll,
            isSortMenuExpanded = isSortMenuExpanded,
            sportsOfferViewModel = sportsOfferViewModel,
            iconResId = iconResId,
            homeOfferViewState = homeOfferViewState
        )
    }

    // A fixed key keeps this header's slot stable across list rebuilds. Lazy list keys must be
    // unique, so no offer item's itemKey() may return Int.MAX_VALUE.
    item(key = Int.MAX_VALUE, contentType = Int.MIN_VALUE) {
        OfferTopHeaderContent(
            sportsOfferViewModel = sportsOfferViewModel,
            sportSectionsViewModel = sportSectionsViewModel,
            gameConfigViewModel = gameConfigViewModel,
            dynamicGameConfig = dynamicGameConfig,
            toggleGamePicker = toggleGamePicker,
            homeOfferViewState = homeOfferViewState
        )
    }

    homeOfferViewStateOf(homeOfferViewState).matchItemsSection.forEachIndexed { index, item ->
        when (item) {
            is SportHeaderOfferItem -> {
                if (homeOfferViewStateOf(homeOfferViewState).isSpecialTSPOffer || homeOfferViewStateOf(homeOfferViewState).isMultipleSportsOffer) {
                    val sportOfferId = item.sportOffer.sport.id
                    // When firstItem or its sport is null the expected id falls back to 1. The
                    // header for the expected sport is never emitted; only headers of other sports
                    // are.
                    val expectedSportId = homeOfferViewStateOf(homeOfferViewState).firstItem?.sport?.id ?: 1
                    if (sportOfferId != expectedSportId) {
                        item(key = item.itemKey(), contentType = item.contentType()) {
                            SportListHeaderContent(item = item)
                        }
                    }
                }
            }
            is MatchHeaderOfferItem -> {
                val isCompetitionSort = item.sportOffer.filter.orderType == SortType.COMPETITION.toName()
                // With competition sorting every competition header becomes sticky. With any other
                // sort only a header at index 0 is emitted, and later ones are dropped.
                if (isCompetitionSort || index == 0) {
                    if (item.sportOffer.matchTypeId > 0) {
                        // The rows below capture the Ref itself, not its current element, so each
                        // row reads whatever element holds when it composes. Only headers with a
                        // positive matchTypeId replace it; otherwise the previous value stays.
                        dynamicGameConfig.element = gameConfigViewModel.findSpecialMatchGameConfig(item.sportOffer)
                    }
                    stickyHeader(key = item.itemKey(), contentType = item.contentType()) {
                        MatchCompetitionHeaderContent(
                            item = item,
                            sportSectionsViewModel = sportSectionsViewModel,
                            gameConfigViewModel = gameConfigViewModel,
                            isCompetitionSort = isCompetitionSort,
                            isKeno = isKeno,
                            launchLogin = launchLogin
                        )
                    }
                }
            }
            is MatchOfferItem -> {
                val isTimeSort = item.sportOffer.filter.orderType == SortType.TIME.toName()
                // index is the position within matchItemsSection, not within the lazy list, which
                // has three fixed items before it plus any emitted headers.
                item(key = item.itemKey(), contentType = item.contentType()) {
                    MatchRowContent(
                        item = item,
                        dynamicGameConfig = dynamicGameConfig,
                        isTimeSort = isTimeSort,
                        index = index,
                        sportsOfferViewModel = sportsOfferViewModel,
                        ticketViewModel = ticketViewModel,
                        gameConfigViewModel = gameConfigViewModel,
                        homeOfferViewState = homeOfferViewState,
                        sportSectionsViewState = sportSectionsViewState,
                        coroutineScope = coroutineScope,
                        selectedStatsMatch = selectedStatsMatch,
                        showSheet = showSheet,
                        modalSheetState = modalSheetState,
                        sportSectionsViewModel = sportSectionsViewModel,
                        lazyListState = lazyListState,
                        navController = navController
                    )
                }
            }
        }
    }

    // The loading row follows the current matches, so it appears below items already loaded.
    if (homeOfferViewStateOf(homeOfferViewState).isLoading) {
        item { LoadingListContent() }
    }
    // The empty message needs both an empty section list and the isEmpty flag, so an empty list
    // alone shows nothing here.
    if (homeOfferViewStateOf(homeOfferViewState).matchItemsSection.isEmpty() && homeOfferViewStateOf(homeOfferViewState).isEmpty) {
        item { NoMatchesFoundContent() }
    }
    // Always added last, after matches, loading and empty-state items.
    item { LeagueOfferSportTypeListContent() }
}
