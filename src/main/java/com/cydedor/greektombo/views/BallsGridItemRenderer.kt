package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

/**
 * Grid item that shows the balls. The selection and statistics come from the current state, and
 * clicks go to the view model.
 */
internal class BallsGridItemRenderer (
    private val viewModel: GreekTomboViewModel,
    private val state: State<GreekTomboViewState>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        BallsGridItem(
            selectedCombination = state.value.combination,
            onBallClick = BallClickFunction(viewModel),
            showStatistics = state.value.showStatistics,
            gameStatistics = state.value.gameStatistics
        )
    }
}
