/*
 * Shows each selected number of the draft ticket as a labelled 32dp ball in a FlowRow. Each ball
 * is coloured from the theme's lucky6 palette by its number's position in an eight-colour cycle.
 * Reading state.value during composition ties the row to UI state changes. Tapping a ball passes
 * its number to the view model's toggleBall.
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

private class SelectedBallRenderer(
    val state: State<Lucky6UIState>,
    private val model: Lucky6ViewModel,
) {

    private fun onBallClick(model: Lucky6ViewModel, ball: Int) {
        model.toggleBall(ball)
    }

    @Composable
    fun FlowRowContent(flowRowScope: FlowRowScope) {
        val selectedBalls = state.value.draftTicket.selectedBalls
        with(flowRowScope) {
            selectedBalls.forEach { ball ->
                val selectedBall = ball.toInt()
                // Ball colours repeat every eight numbers
                val ballColor: Color =
                    getBallColor((selectedBall - 1) % 8, MozzartAppTheme.colors.lucky6)

                Ball(
                    modifier = Modifier.size(32.dp),
                    item = "$selectedBall",
                    textColor = ballColor,
                    borderColor = ballColor,
                ) { onBallClick(model, selectedBall) }
            }
        }
    }

}
