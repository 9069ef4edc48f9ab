/*
 * Puts each emitted offer list into the home state's mostPopularOffer and marks the
 * SPORT_MOST_POPULAR widget as SUCCESS.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.sportbet.ui.home.OfferItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MostPopularSportsCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<OfferItem>> {
    override suspend fun emit(value: List<OfferItem>) {
        // Both fields change in one update, so observers never see one without the other; an empty
        // list is still marked SUCCESS.
        viewModel._homeViewState.update { state ->
            state.copy(
                mostPopularOffer = value,
                widgetsState = viewModel.updateWidgetsStateMap(
                    state.widgetsState,
                    "SPORT_MOST_POPULAR",
                    WidgetState.SUCCESS
                )
            )
        }
    }
}
