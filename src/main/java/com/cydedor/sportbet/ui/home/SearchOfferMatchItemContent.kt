/*
 * Renders one match row in the search results and wires its stats and navigation actions. The
 * class only holds what the row needs; invoke treats the item as a match and passes it to
 * MatchRowItem, together with the search state's matchItemsSection and the current label as the
 * search text. A stats tap stores the chosen match and raises the sheet flag before a coroutine
 * opens the modal sheet. A row tap shows the parent top navigation, then navigates to the
 * pre-match details route built from the match's filter ids.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel

internal class SearchOfferMatchItemContent(
    private val item: OfferItem,
    private val index: Int,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val ticketViewModel: TicketViewModel,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val matchItemsState: State<SearchViewModel.SearchViewState>,
    private val selectedMatchLabelState: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val selectedStatsMatch: MutableState<SportOffer?>,
    private val showSheet: MutableState<Boolean>,
    private val modalSheetState: SheetState,
    private val displayParentTopNavigation: (Boolean) -> Unit,
    private val navController: NavController
) {
    @Composable
    fun invoke(listItemScope: LazyItemScope) {
        // Throws ClassCastException if this row is given anything other than a MatchOfferItem.
        val match = item as MatchOfferItem
        // Search rows turn off highlighting and flags but keep the competition visible, since
        // results can come from different competitions.
        MatchRowItem(
            match,
            index,
            matchItemsState.value.matchItemsSection,
            null,
            sportsOfferViewModel,
            ticketViewModel,
            gameConfigurationsViewModel,
            isHighlighted = false,
            showFlag = false,
            showCompetition = true,
            searchText = selectedMatchLabelState.value,
            statsClick = {
                selectedStatsMatch.value = match.sportOffer
                showSheet.value = true
                coroutineScope.launch {
                    // show() suspends, so it runs in the coroutine scope; the match was stored
                    // first, so the sheet already has its content when it opens.
                    modalSheetState.show()
                }
            },
            onClick = {
                displayParentTopNavigation(true)
                val matchId = match.sportOffer.filter.matchId
                val matchType = match.sportOffer.filter.matchTypeId
                val offerType = OfferType.PRE_MATCH
                navController.navigate("BETTING_MATCH_DETAILS/$matchId/$matchType/$offerType")
            }
        )
    }
}
