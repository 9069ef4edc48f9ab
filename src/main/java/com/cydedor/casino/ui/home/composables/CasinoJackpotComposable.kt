/*
 * Draws a full-width box 151 dp high with no content, filled with a diagonal gradient from the
 * theme's negative background colour to a fixed purple. The caller's modifier is applied before
 * the size and background.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CasinoJackpotComposable(
    modifier: Modifier,
) {
    // Compose resolves infinite offsets to the box's own size, so the gradient runs from the
    // bottom-left corner to the top-right corner at any width.
    Box(
        modifier = modifier
            .height(151.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        MozzartAppTheme.colors.negativeBackground,
                        Color(0xFF462288),
                    ),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                ),
            )
    )
}
