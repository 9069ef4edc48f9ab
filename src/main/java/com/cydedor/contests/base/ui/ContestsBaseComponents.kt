/*
 * Draws a pill-like text button for the contests screens that shows one label in the regular
 * Proxima Nova font at 18sp. Colours come from the app theme unless the caller passes its own, and
 * the caller supplies the click handler.
 */
package com.cydedor.contests.base.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun BiggestOddButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String,
    textColor: Color = MozzartAppTheme.colors.primary,
    containerColor: Color = MozzartAppTheme.colors.contests.background,
    borderColor: Color = containerColor
) {
    // The button is always enabled. Because borderColor defaults to containerColor, the 1dp border
    // is invisible unless the caller passes a different colour.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = RoundedCornerShape(60),
        colors = ButtonDefaults.textButtonColors(
            containerColor = containerColor,
            contentColor = textColor
        ),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(horizontal = 27.dp, vertical = 12.dp)
    ) {
        // The text takes textColor directly, as does the button's contentColor, so both use the
        // same value.
        Text(
            text = label,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            color = textColor,
            fontSize = 18.sp
        )
    }
}
