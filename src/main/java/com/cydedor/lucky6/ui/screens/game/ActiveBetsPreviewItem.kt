/*
 * Shows the active-bets preview inside a lazy grid cell, passing the bets view model, the fixed
 * ticket type LUCKY6_M and the current draw taken from the UI state.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.mybets.theme.MyActiveBetsPreview
import com.cydedor.data.repository.mybets.TicketType

internal class ActiveBetsPreviewItem(
    private val viewModel: MyBetsViewModel,
    private val state: State<Lucky6UIState>
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        // luckyDraw is nullable in the UI state and is handed on as it is.
        MyActiveBetsPreview(
            viewModel = viewModel,
            ticketType = TicketType.LUCKY6_M,
            luckyDraw = state.value.luckyDraw
        )
    }

}
