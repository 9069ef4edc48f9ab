/*
 * Draws one numbered ball of the number grid and handles taps on it. The grid index is zero-based
 * while balls are numbered from 1, so index i shows and toggles ball i + 1. The fill follows the
 * draft ticket in uiState, and the border follows the selected flag passed at construction. A tap
 * goes through a helper that either calls toggleBall or shows the limit snackbar.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.ui.base.Ball
import com.cydedor.lucky6.ui.base.getBallColor
import com.cydedor.lucky6.ui.base.getBorderColor
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NumberGridItemContent(
    private val selected: Boolean,
    private val uiState: State<Lucky6UIState>,
    private val viewModel: Lucky6ViewModel,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {

    @Composable
    fun drawNumberItem(itemScope: LazyGridItemScope, index: Int) {

        fun toggleNumberOrShowLimit(
            index: Int,
            viewModel: Lucky6ViewModel,
            coroutineScope: CoroutineScope,
            uiState: State<Lucky6UIState>,
            snackbarHostState: SnackbarHostState,
            context: Context
        ) {
            // The ticket is read at tap time, so the limit check sees the current selection, not
            // the one from the last draw.
            val ticket = uiState.value.draftTicket
            // Converts the zero-based index to the ball number: index 0 is ball 1, and index 9 is
            // ball 10.
            val ball = index + 1

            // Deselection is checked before the limit, so a full ticket can still remove numbers.
            // Only adding a new number is blocked, and both allowed paths call the same
            // toggleBall.
            when {
                // deselect if already selected
                ticket.isBallSelected(ball) -> {
                    viewModel.toggleBall(ball)
                }

                // limit of selected numbers reached
                ticket.isLimitSelectedNumbersReached() -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so it is
                    // launched on the given scope rather than run in the click handler.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            message = context.getString(StringResources.limit_number_reached),
                            withDismissAction = false,
                            duration = SnackbarDuration.Long
                        )
                    }
                }

                // select new number
                else -> {
                    viewModel.toggleBall(ball)
                }
            }
        }


        Ball(
            modifier = Modifier
                .padding(4.dp, 2.dp)
                .fillMaxWidth(),
            item = (index + 1).toString(),
            borderColor = getBorderColor(
                selected,
                MozzartAppTheme.colors.lucky6,
                MozzartAppTheme.colors.tertiary
            ),
            borderWidth = 2.dp,
            color = if (uiState.value.draftTicket.isBallSelected(index + 1)) getBallColor(
                index % 8,
                MozzartAppTheme.colors.lucky6
            ) else MozzartAppTheme.colors.tertiary
        ) {
            toggleNumberOrShowLimit(
                index,
                viewModel,
                coroutineScope,
                uiState,
                snackbarHostState,
                context
            )
        }
    }
}
