/*
 * Renders the less/more side-game row of a lazy grid, handing AdditionalGameRow the game data, the
 * current draft ticket, the first-value label and the view model's toggleGame.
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

internal class LessMoreRowItem(
    private val data: Lucky6GameData,
    private val viewModel: Lucky6ViewModel,
    private val state: State<Lucky6UIState>,
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        // LESS is the left option and MORE the right. isPlural is left to AdditionalGameRow's
        // default, and reading state.value recomposes the row when the ticket changes.
        AdditionalGameRow(
            game = data,
            draftTicket = state.value.draftTicket,
            gameLeft = LuckyGameValue.LESS,
            gameRight = LuckyGameValue.MORE,
            gameName = stringResource(StringResources.first_value_number),
            toggleGame = viewModel::toggleGame,
        )
    }

}
