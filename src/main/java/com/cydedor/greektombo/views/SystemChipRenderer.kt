/*
 * Draws one rounded, clickable text chip for each entry in the view state's systems list inside a
 * FlowRow, and forwards taps to the view model. The chip highlight is read from selectedSystems,
 * and taps go through toggleSystem, so both sides use the same 1-based system number. The
 * highlight comes from the viewState passed in at construction, not from the view model. A toggle
 * therefore shows only once the caller supplies an updated state.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import com.cydedor.greektombo.viewModel.GreekTomboViewState

/**
 * Renders tappable system chips.
 * Handles tap to toggle the selected system.
 */
internal class SystemChipRenderer(
    private val viewState: GreekTomboViewState,
    private val viewModel: GreekTomboViewModel,
) {

    /**
     * This is an extension on FlowRowScope, so it can only be called inside a FlowRow, which wraps
     * chips onto new lines when width runs out.
     */
    @Composable
    fun FlowRowScope.drawSystemChips() {
        // Chips follow the order of the systems list, and an empty list draws nothing.
        viewState.systems.forEachIndexed { index, system ->
            // Selected systems are stored 1-based
            val systemIndex = index + 1
            // Modifier order matters here. The first padding spaces chips apart outside the click,
            // background and border area, and the last padding is the inset inside the border.
            Text(
                text = system,
                modifier = Modifier
                    .padding(4.dp)
                    .wrapContentSize()
                    .clickable(onClick = { toggleSystem(index) })
                    .alpha(0.9f)
                    .background(if(viewState.selectedSystems.contains(systemIndex)) MozzartAppTheme.colors.notificationAndDividerBackground else Color.White, RoundedCornerShape(100.dp))
                    .border(BorderStroke(1.dp, MozzartAppTheme.colors.notificationAndDividerBackground), RoundedCornerShape(100.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.W400
                )
            )
        }
    }

    /**
     * Converts the 0-based list index to a 1-based number, so tapping the third chip (index 2)
     * toggles system 3, which matches the systemIndex used for its highlight.
     */
    private fun toggleSystem(index: Int) = viewModel.toggleSelectedSystem(index + 1)
}
