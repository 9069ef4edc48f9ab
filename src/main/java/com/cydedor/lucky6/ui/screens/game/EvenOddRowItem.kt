/*
 * Renders the even/odd side-game row of a lazy grid by passing the game data, the current draft
 * ticket and the view model's toggleGame to AdditionalGameRow.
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

internal class EvenOddRowItem(
    private val data: Lucky6GameData,
    private val viewModel: Lucky6ViewModel,
    private val state: State<Lucky6UIState>
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        // EVEN is the left option and ODD the right. Because the draft ticket is read from
        // state.value here, toggling a game and updating the state recomposes the row.
        AdditionalGameRow(
            game = data,
            draftTicket = state.value.draftTicket,
            gameLeft = LuckyGameValue.EVEN,
            gameRight = LuckyGameValue.ODD,
            gameName = stringResource(StringResources.first_number_is),
            toggleGame = viewModel::toggleGame
        )
    }

}
