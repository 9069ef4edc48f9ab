/*
 * Draws a full-width pagination bar on the theme's tertiary colour, with a left arrow, a centred
 * page label and a right arrow. The parent keeps the page state; this view only shows the label
 * and reports arrow taps through the two callbacks. Each arrow accepts taps only while its enabled
 * flag is true.
 */
package com.cydedor.commonui.ui.screens.account.views.pagination

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun PaginationNavigationView(
    pageTrackingText: String,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
) {
    // The children of a Box are stacked on top of each other, not placed in a row. Each inner Box
    // fills the full width, so the three layers overlap, and their contentAlignment puts the
    // content at the start, centre or end.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(MozzartAppTheme.colors.tertiary)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The interaction source is remembered so it survives recomposition. With indication
            // set to null, a tap gives no ripple or other visual feedback.
            val interactionSource = remember { MutableInteractionSource() }
            // When previousEnabled is false, clickable ignores taps, but the same grey arrow is
            // still drawn. A disabled arrow looks just like an enabled one.
            Image(
                painterResource(DrawableResources.ic_arrow_left_grey),
                contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = previousEnabled, indication = null,
                    interactionSource = interactionSource,
                    onClick = {
                        onPreviousClick()
                    }
                )
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The label is drawn in white, so it depends on the tertiary background behind it to
            // be readable.
            Text(
                text = pageTrackingText,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The right arrow has its own interaction source, separate from the left arrow's.
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painterResource(DrawableResources.ic_arrow_right_grey),
                contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = nextEnabled, indication = null,
                    interactionSource = interactionSource,
                    onClick = { onNextClick() }
                )
            )
        }
    }
}
