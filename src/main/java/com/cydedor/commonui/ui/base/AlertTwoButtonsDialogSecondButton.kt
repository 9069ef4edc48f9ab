/*
 * Draws the second action button of a two-button alert: a black-container button that forwards
 * taps to onSecondButtonClick and shows its label in the highlightedText color.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
private fun AlertTwoButtonsDialogSecondButton(
    onSecondButtonClick: () -> Unit,
    secondButtonText: String,
) {
    Button(
        onClick = { onSecondButtonClick.invoke() },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
        )
    ) {
        Text(
            text = secondButtonText.uppercase(),
            color = MozzartAppTheme.colors.highlightedText
        )
    }
}
