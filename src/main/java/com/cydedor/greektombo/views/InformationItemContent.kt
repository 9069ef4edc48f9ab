/*
 * Builds the information row of a lazy list from the Greek Tombo view state and sends its four
 * Boolean toggles to the view model. Each toggle is passed as a bound method reference on a small
 * wrapper that forwards the value to one view-model setter.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

class InformationItemContent(
    private val viewModel: GreekTomboViewModel,
    private val state: State<GreekTomboViewState>
) {

    @Composable
    fun LazyItemScope.InformationItem(){
        // showStatistics and topWinnersExist are read from state.value during composition, so this
        // item recomposes when they change. The wrappers are created again on each recomposition.
        InformationItem(
            state.value.showStatistics,
            ToggleStatisticsReference(viewModel)::setStatistics,
            ShowStatisticsInfoReference(viewModel)::setStatisticsInfo,
            ShowGameInfoReference(viewModel)::setGameInfo,
            ShowTopWinnersReference(viewModel)::setTopWinners,
            state.value.topWinnersExist
        )
    }

    /**
     * Each wrapper holds only the view model and passes its argument on unchanged. For example,
     * setStatistics(true) calls toggleStatistics(true).
     */
    class ToggleStatisticsReference(private val viewModel: GreekTomboViewModel) {
        fun setStatistics(value: Boolean) {
            viewModel.toggleStatistics(value)
        }
    }

    class ShowStatisticsInfoReference(private val viewModel: GreekTomboViewModel) {
        fun setStatisticsInfo(value: Boolean){
            viewModel.setShowStatisticsInfo(value)
        }
    }

    class ShowGameInfoReference(private val viewModel: GreekTomboViewModel) {
        fun setGameInfo(value: Boolean){
            viewModel.setShowGameInfo(value)
        }
    }

    class ShowTopWinnersReference(private val viewModel: GreekTomboViewModel) {
        fun setTopWinners(value: Boolean){
            viewModel.setShowTopWinners(value)
        }
    }
}
