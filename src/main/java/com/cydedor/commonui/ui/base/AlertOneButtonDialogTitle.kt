/*
 * Renders a dialog title as plain Text in the theme's nonHighlightedText color, with default size
 * and weight.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
private fun AlertOneButtonDialogTitle(title: String) {
    Text(
        text = title,
        color = MozzartAppTheme.colors.nonHighlightedText
    )
}
