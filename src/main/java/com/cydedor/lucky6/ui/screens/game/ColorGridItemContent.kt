/*
 * Draws one colour ball in the colour-selection part of the grid and handles taps on it. Whether
 * the ball is filled comes from the draft ticket held in uiState. A tap goes through a local
 * helper that either forwards the colour to the view model or, once the colour limit is reached,
 * shows a snackbar on the given coroutine scope. The fill and the border use the same palette
 * slot, index % 8, so an unselected ball still shows its colour as a border.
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
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.models.lucky.Lucky6Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ColorGridItemContent(
    private val uiState: State<Lucky6UIState>,
    private val viewModel: Lucky6ViewModel,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {

    @Composable
    fun drawColorItem(itemScope: LazyGridItemScope, index: Int) {

        // The helper takes everything it needs as parameters instead of reading the class fields,
        // so the click lambda below must pass them in this order.
        fun selectColorOrShowLimit(
            index: Int,
            viewModel: Lucky6ViewModel,
            coroutineScope: CoroutineScope,
            uiState: State<Lucky6UIState>,
            snackbarHostState: SnackbarHostState,
            context: Context
        ) {
            // The grid index maps straight to a colour, and the fill check below uses the same
            // index, so selection state and drawing stay aligned.
            val color = Lucky6Color.getByIndex(index)
            val ticket = uiState.value.draftTicket

            // Branch order matters: an already selected colour is handled before the limit check,
            // so tapping it still reaches selectFirstColorToBeDrawn when the limit is full. Only a
            // new colour is blocked by the limit.
            when {
                // color already selected
                ticket.isColorSelected(color) -> {
                    viewModel.selectFirstColorToBeDrawn(color)
                }

                // cannot add more colors
                ticket.isLimitFirstColorReached() -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so it
                    // runs in a launched coroutine instead of inside the click handler.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            message = context.getString(StringResources.limit_color_reached),
                            withDismissAction = false,
                            duration = SnackbarDuration.Long
                        )
                    }
                }

                // select new color
                else -> {
                    viewModel.selectFirstColorToBeDrawn(color)
                }
            }
        }

        Ball(
            modifier = Modifier
                .padding(11.dp, 10.dp)
                .fillMaxWidth(),
            item = "",
            color = if (uiState.value.draftTicket.isColorSelected(
                    Lucky6Color.getByIndex(
                        index
                    )
                )
            ) getBallColor(
                index % 8,
                MozzartAppTheme.colors.lucky6
            ) else MozzartAppTheme.colors.tertiary,
            borderColor = getBallColor(
                index % 8,
                MozzartAppTheme.colors.lucky6
            )
        ) {
            selectColorOrShowLimit(
                index, viewModel, coroutineScope, uiState, snackbarHostState, context
            )
        }
    }
}
