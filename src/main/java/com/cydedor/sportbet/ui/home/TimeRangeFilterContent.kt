/*
 * Renders the horizontally scrollable row of time range filters for the sports offer list. The
 * current and available ranges are read from the view state held in state, while selecting a range
 * and producing its label are delegated to SportsOfferViewModel. The scroll state comes from the
 * caller, so the row keeps its scroll position across recompositions.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

class TimeRangeFilterContent(
    private val scrollState: ScrollState,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val state: State<*>,
) {

    /**
     * This is an unchecked cast. If state does not hold a SportsOfferViewModel.HomeOfferViewState, reading its
     * value fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sportBetFilterMenuComposableState(state: State<*>) = (state as State<SportsOfferViewModel.HomeOfferViewState>).value

    @Composable
    fun LazyItemScope.renderTimeRangeFilter() {
        // horizontalScroll comes before padding, so the padding is applied to the scrolled
        // content.
        val containerModifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.medium)

        Row(modifier = containerModifier) {
            // The state value is read twice; both reads happen in the same composition, and
            // reading it subscribes this block to changes so the row recomposes when the selected
            // or available ranges change.
            TimeRangeFilterRow(
                currentTimeRange = sportBetFilterMenuComposableState(state).selectedTimeRange,
                availableTimeRanges = sportBetFilterMenuComposableState(state).availableTimeRanges,
                updateTimeRange = sportsOfferViewModel::updateTimeRange,
                getTimeRangeStringRepresentation = sportsOfferViewModel::getTimeRangeString
            )
        }
    }
}
