/*
 * Draws the state's systems as pill-shaped chips in a row that wraps. Each chip checks its
 * one-based position against the state's selected systems, and a tap asks the view model to toggle
 * that position. The highlight then follows from the updated state on recomposition. Selected
 * chips are filled and bordered in the primary color with primary text color on top. Unselected
 * chips are filled with the primary text color, have the tertiary background border and show
 * primary-colored text.
 */
package com.cydedor.lotto

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Holds the state it reads and the view model it sends toggles to; chips show whatever this state
 * object holds.
 */
class SystemsAnimatedContent(
    private val state: State<LottoViewState>,
    private val viewModel: LottoViewModel
) {

    /**
     * Reads state.value during composition, so a change to the systems list or to the selected set
     * redraws every chip.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun drawSystems(scope: AnimatedVisibilityScope) {
        // Chips wrap onto a new line when the row is full, with 4 dp horizontal gaps between them
        // and the lines centered vertically.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Center,
            content = {
                state.value.systems.forEachIndexed { index, system ->
                    // Systems are numbered from 1
                    val isSelected =
                        state.value.selectedSystems.contains(index + 1)
                    // Border, clip and background share a 100 dp corner radius, which gives fully
                    // rounded ends on a 21 dp chip. The clickable comes after the clip. For
                    // example, the third system, at index 2, both checks and toggles number 3.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .height(21.dp)
                            .border(
                                width = 1.dp,
                                color = if (isSelected) MozzartAppTheme.colors.primary else
                                    MozzartAppTheme.colors.tertiaryBackgroundBorder,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .clip(RoundedCornerShape(100.dp))
                            .background(
                                color = if (isSelected) MozzartAppTheme.colors.primary else
                                    MozzartAppTheme.colors.primaryText
                            )
                            .clickable { viewModel.toggleSystem(index + 1) },
                        contentAlignment = Alignment.Center,
                        content = {
                            Text(
                                modifier = Modifier
                                    .alpha(0.9f)
                                    .padding(horizontal = 8.dp),
                                text = system,
                                color = if (isSelected) MozzartAppTheme.colors.primaryText else MozzartAppTheme.colors.primary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(
                                    Font(R.font.proximanova_regular)
                                ),
                            )
                        })
                }
            })
    }

}
