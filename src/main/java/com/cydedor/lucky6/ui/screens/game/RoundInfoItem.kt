/*
 * Shows the next draw's round details in a lazy grid cell, passing the flag as isNumbersGame and
 * the view model's changeRoundManually callback to RoundInfoView.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6OfferViewState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.lucky6.ui.screens.game.views.RoundInfoView
import com.cydedor.lucky6.viewModel.Lucky6ViewModel

internal class RoundInfoItem(
    private val state: State<Lucky6OfferViewState>,
    private val flag: Boolean,
    private val viewModel: Lucky6ViewModel
) {

    /**
     * When nextDraw is null, the composable returns early and the cell stays empty.
     */
    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        (state.value.nextDraw ?: return).let { draw ->
            RoundInfoView(
                lucky6Data = draw,
                isNumbersGame = flag,
                changeRoundManually = viewModel::changeRoundManually
            )
        }
    }

}
