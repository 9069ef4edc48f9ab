/*
 * Shows a white spinner while work is in progress, or else a centered 14sp label in the regular
 * Font2 font.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2

@Composable
internal fun RowScope.BaseButtonContent(
    inProgress: Boolean,
    enabled: Boolean,
    textColor: Color,
    text: String
) {

    // Progress wins over the label, so no text appears while inProgress is true, whatever enabled
    // is.
    if (inProgress) {
        CircularProgressIndicator(color = Color.White)
    } else {
        Text(
            text,
            color = if (enabled) textColor else Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}
