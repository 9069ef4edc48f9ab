/*
 * Draws a black-container button that runs onClick when tapped and shows its label unchanged in
 * the theme's nonHighlightedText color.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
private fun AlertOneButtonDialogButton(
    onClick: () -> Unit,
    firstButtonText: String,
) {
    Button(
        onClick = { onClick.invoke() },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
        ),
    ) {
        // The label is shown exactly as passed, unlike the two-button dialog buttons, which
        // uppercase theirs.
        Text(
            text = firstButtonText,
            color = MozzartAppTheme.colors.nonHighlightedText
        )
    }
}
