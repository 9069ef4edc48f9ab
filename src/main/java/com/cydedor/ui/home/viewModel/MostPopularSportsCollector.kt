package com.cydedor.ui.home.viewModel

import com.cydedor.commonui.ui.base.widgets.WidgetState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MostPopularSportsCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<MostPopularItemData>> {
    override suspend fun emit(value: List<MostPopularItemData>) {
        // Sets the list and marks SPORT_MOST_POPULAR as SUCCESS in one atomic update, so observers
        // never see one without the other. An empty list still counts as success.
        viewModel._homeViewState.update { state ->
            state.copy(
                mostPopularSports = value,
                widgetsState = viewModel.updateWidgetsStateMap(
                    state.widgetsState,
                    "SPORT_MOST_POPULAR",
                    WidgetState.SUCCESS
                )
            )
        }
    }
}
