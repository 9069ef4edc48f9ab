/*
 * Draws the first action button of a two-button alert: a black-container button that forwards taps
 * to onFirstButtonClick and shows its label in the highlightedText color.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
private fun AlertTwoButtonsDialogFirstButton(
    onFirstButtonClick: () -> Unit,
    firstButtonText: String,
) {
    Button(
        onClick = { onFirstButtonClick.invoke() },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
        ),
    ) {
        Text(
            text = firstButtonText.uppercase(),
            color = MozzartAppTheme.colors.highlightedText
        )
    }
}
