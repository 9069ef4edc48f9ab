/*
 * Renders a side-game row in a lazy grid cell through AdditionalGameRow. It is labelled with the
 * in-first-five string and given the game data, the draft ticket and toggleGame.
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

internal class InFirstFiveRowItem(
    private val data: Lucky6GameData,
    private val viewModel: Lucky6ViewModel,
    private val state: State<Lucky6UIState>
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        // Unlike the even/odd row, isPlural is set to false here. The left and right options are
        // EVEN and ODD, and reading state.value keeps the row in step with the draft ticket.
        AdditionalGameRow(
            game = data,
            draftTicket = state.value.draftTicket,
            gameLeft = LuckyGameValue.EVEN,
            gameRight = LuckyGameValue.ODD,
            gameName = stringResource(StringResources.in_first_five_more_drawn_numbers_are),
            isPlural = false,
            toggleGame = viewModel::toggleGame
        )
    }

}
