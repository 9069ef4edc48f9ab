/*
 * Feeds the balls grid from the current view state and sends ball clicks to the view model.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

@Composable
internal fun BallsGridItemRenderer(
    viewModel: GreekTomboViewModel,
    state: State<GreekTomboViewState>
) {
    BallsGridItem(
        combination = state.value.combination,
        onClick = BallClickFunction(viewModel),
        isSelectable = state.value.showStatistics,
        statistics = state.value.gameStatistics
    )
}
