/*
 * Draws one column-selection button of the grid and selects or deselects the whole column on tap.
 * The draft ticket in uiState decides whether the column counts as selected. That single check
 * picks both the button fill and which view-model call a tap makes.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.ui.base.getBallColor
import com.cydedor.lucky6.ui.screens.game.views.ColorSelectorButton
import com.cydedor.lucky6.viewModel.Lucky6ViewModel

class ColumnGridItemContent(
    private val uiState: State<Lucky6UIState>,
    private val viewModel: Lucky6ViewModel,
) {

    @Composable
    fun drawColumnItem(itemScope: LazyGridItemScope, index: Int) {

        // The ticket is read when the tap happens rather than captured during drawing, so the
        // toggle always acts on the latest selection.
        fun toggleColumnSelection(
            index: Int,
            viewModel: Lucky6ViewModel,
            uiState: State<Lucky6UIState>,
        ) {
            val ticket = uiState.value.draftTicket

            // deselect column if already selected
            if (ticket.isColumnSelected(index)) {
                viewModel.deselectWholeColumn(index)
            } else {
                // select whole column
                viewModel.selectWholeColumn(index)
            }
        }

        ColorSelectorButton(
            modifier = Modifier
                .padding(8.dp, 11.dp)
                .fillMaxWidth(),
            buttonBackground = if (uiState.value.draftTicket.isColumnSelected(index)) {
                getBallColor(
                    index % 8,
                    MozzartAppTheme.colors.lucky6
                )
            } else {
                MozzartAppTheme.colors.tertiary
            },
            borderColor = getBallColor(
                index % 8,
                MozzartAppTheme.colors.lucky6
            ),
            onClick = {
                toggleColumnSelection(
                    index, viewModel, uiState
                )
            }
        )
    }
}
