/*
 * Shows each colour in the draft ticket's first-colours list as an unlabelled 32dp ball inside a
 * FlowRow, bordered and tinted with that colour from the theme's lucky6 palette. Reading
 * state.value during composition ties the row to UI state changes. Tapping a ball sends its colour
 * to the view model's selectFirstColorToBeDrawn.
 */
package com.cydedor.lucky6.ui.base

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.models.lucky.Lucky6Color

private class FirstColorRenderer(
    private val state: State<Lucky6UIState>,
    private val model: Lucky6ViewModel,
) {

    private fun onColorClick(model: Lucky6ViewModel, color: Lucky6Color) {
        model.selectFirstColorToBeDrawn(color)
    }

    @Composable
    fun FlowRowContent(flowRowScope: FlowRowScope) {
        val firstColorsToBeDrawn = state.value.draftTicket.firstColorsToBeDrawn
        with(flowRowScope) {
            firstColorsToBeDrawn.forEach { color ->
                val ballColor: Color = getBallColor(color.name, MozzartAppTheme.colors.lucky6)
                Ball(
                    modifier = Modifier.size(32.dp),
                    item = "",
                    textColor = ballColor,
                    borderColor = ballColor,
                ) { onColorClick(model, color) }
            }
        }
    }

}
