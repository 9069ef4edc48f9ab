/*
 * Draws one ball number as centered white text in the regular font over a full-width colored bar.
 * The bar's color shows whether this entry's index equals the value held in selectedIndex.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
internal fun BallNumberTextRenderer(
    index: Int,
    number: Int,
    selectedIndex: MutableIntState
) {
    // selectedIndex is read here during composition, so changing its intValue recomposes the
    // entries and moves the highlight. Because alpha(0.5f) comes first in the chain, the
    // background and the text are both drawn at half opacity.
    Text(
        // The selected entry is drawn in the tertiary color, the others in the primary color
        modifier = Modifier.alpha(0.5f).fillMaxWidth()
            .background(if (index == selectedIndex.intValue)
                MozzartAppTheme.colors.tertiary else
                MozzartAppTheme.colors.primary),
        text = number.toString(),
        fontFamily = FontFamily(
            Font(
                resId = Font2.proximanova_regular
            )
        ),
        color = Color.White,
        textAlign = TextAlign.Center
    )
}
