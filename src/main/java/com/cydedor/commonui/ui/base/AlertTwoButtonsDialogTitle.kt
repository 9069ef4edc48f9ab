/*
 * Renders a two-button dialog title as plain Text in highlightedText, while the one-button title
 * uses nonHighlightedText.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
private fun AlertTwoButtonsDialogTitle(title: String) {
    Text(
        text = title,
        color = MozzartAppTheme.colors.highlightedText
    )
}
