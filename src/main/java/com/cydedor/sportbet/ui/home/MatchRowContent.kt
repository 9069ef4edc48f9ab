/*
 * Draws one match row of the offer list and wires up its two actions. Each composition reads the
 * current offer and section state, and the competition is shown only for the match whose id equals
 * openedMatchId. The stats action stores the match, sets the sheet flag and launches the sheet's
 * show animation. A row click records the opened match id and the first visible list index in the
 * sections view model before navigating, and OpenedMatchCleanup keeps both only when the route is
 * match details.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * selectedGameConfig is a plain Ref shared with the caller, not Compose state, so changing it does
 * not by itself recompose this row.
 */
internal class MatchRowContent(
    private val offerItem: OfferItem,
    private val selectedGameConfig: Ref.ObjectRef<GameConfig?>,
    private val isLive: Boolean,
    private val position: Int,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val ticketViewModel: TicketViewModel,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val offersState: State<SportsOfferViewModel.HomeOfferViewState>,
    private val sectionsState: State<SportSectionsViewModel.SportSectionsViewState>,
    private val scope: CoroutineScope,
    private val selectedStatsMatch: MutableState<SportOffer?>,
    private val showSheet: MutableState<Boolean>,
    private val modalSheetState: SheetState,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val lazyListState: LazyListState,
    private val navController: NavHostController,
) {
    @Composable
    fun MatchRowContent.renderMatchRow(itemScope: LazyItemScope) {
        // The cast throws if offerItem is not a MatchOfferItem, so this class may only be built
        // for match entries.
        val matchItem = offerItem as MatchOfferItem
        // showCompetition is false when openedMatchId is null, and the config is read from the Ref
        // when the row composes.
        MatchRowItem(
            matchItem = matchItem,
            index = position,
            items = offersState.value.matchItemsSection,
            config = selectedGameConfig.element,
            sportsOfferViewModel = sportsOfferViewModel,
            ticketViewModel = ticketViewModel,
            gameConfigViewModel = gameConfigurationsViewModel,
            showCompetition = sectionsState.value.openedMatchId?.let { matchItem.sportOffer.id == it } ?: false,
            showFlag = isLive,
            isHighlighted = false,
            statsClick = { openStatsSheet(offerItem, scope, selectedStatsMatch, showSheet, modalSheetState) },
            isFavourite = offersState.value.specialGamePickerEnabled,
            showSpecialGroup = !offersState.value.isSpecialTSPOffer,
            onClick = {
                openMatchDetails(
                    sportSectionsViewModel,
                    offerItem,
                    lazyListState,
                    navController
                )
            },
        )
    }

    /**
     * The match and the visibility flag are set at once, and only the sheet animation runs in the
     * launched coroutine.
     */
    fun openStatsSheet(
        match: OfferItem,
        scope: CoroutineScope,
        selectedStatsMatch: MutableState<SportOffer?>,
        showSheet: MutableState<Boolean>,
        modalSheetState: SheetState
    ) {
        selectedStatsMatch.value = (match as MatchOfferItem).sportOffer
        showSheet.value = true
        // be aware that you must call show and hide within a coroutine
        scope.launch { modalSheetState.show() }
    }

    fun openMatchDetails(
        sportSectionsViewModel: SportSectionsViewModel,
        match: OfferItem,
        lazyListState: LazyListState,
        navController: NavHostController
    ) {
        // Stores the match id before the index, and both are read back by OpenedMatchCleanup when
        // the screen is disposed.
        sportSectionsViewModel.updateOpenedMatchId((match as MatchOfferItem).sportOffer.filter.matchId)
        sportSectionsViewModel.saveListIndex(lazyListState.firstVisibleItemIndex)
        // Builds BETTING_MATCH_DETAILS/<matchId>/<matchTypeId>/<offer type>; for example, match
        // 123 with type 4 gives BETTING_MATCH_DETAILS/123/4/ followed by OfferType.PRE_MATCH as a
        // string.
        navController.navigate(
            "BETTING_MATCH_DETAILS/" +
                    (match as MatchOfferItem).sportOffer.filter.matchId.toString()
                    + "/" +
                    (match as MatchOfferItem).sportOffer.filter.matchTypeId.toString()
                    + "/" + OfferType.PRE_MATCH
        )
    }
}
