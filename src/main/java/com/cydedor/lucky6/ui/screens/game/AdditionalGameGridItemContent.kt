/*
 * Renders the additional-game row of the grid. AdditionalGameRow receives the game data, the
 * current draft ticket and the LESS and MORE choices, labelled with the
 * sum-of-the-first-five-numbers string, and each toggle it reports is passed to the view model's
 * toggleGame.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6GameData
import com.cydedor.lucky6.ui.screens.game.views.AdditionalGameRow
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.models.lucky.LuckyGameValue

class AdditionalGameGridItemContent(
    private val data: Lucky6GameData,
    private val viewModel: Lucky6ViewModel,
    private val uiState: State<Lucky6UIState>
) {

    @Composable
    fun drawAdditionalGameItem(itemScope: LazyGridItemScope) {
        // The draft ticket is read from uiState during composition, so the row recomposes with the
        // new selection after toggleGame changes the state.
        AdditionalGameRow(
            data,
            uiState.value.draftTicket,
            LuckyGameValue.LESS,
            LuckyGameValue.MORE,
            stringResource(StringResources.sum_of_the_first_five_numbers),
        ) { type, value, amount ->
            viewModel.toggleGame(type, value, amount)
        }
    }
}
