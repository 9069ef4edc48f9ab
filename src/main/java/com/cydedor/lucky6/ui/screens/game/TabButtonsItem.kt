/*
 * Draws tab buttons for every LuckyTabItem entry in a lazy grid cell, marking the UI state's
 * selected tab and sending clicks to selectTab.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.lucky6.ui.screens.game.views.LuckyTabItem
import com.cydedor.lucky6.ui.screens.game.views.TabButtonsLucky
import com.cydedor.lucky6.viewModel.Lucky6ViewModel

internal class TabButtonsItem(
    private val isEnabled: Boolean,
    private val betsViewModel: MyBetsViewModel,
    private val state: State<Lucky6UIState>,
    private val viewModel: Lucky6ViewModel
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        // Asks the bets view model for the bet count of the current draw round, using 0 when no
        // draw or round is present. A count of 1 or more sets showActiveTickets to true.
        TabButtonsLucky(
            items = LuckyTabItem.entries,
            selected = state.value.selectedTab,
            hasBorder = isEnabled,
            showActiveTickets = betsViewModel.myLuckyBetsCount(state.value.luckyDraw?.drawRound ?: 0L) > 0,
            onClick = {
                viewModel.selectTab(it)
            }
        )
    }

}
