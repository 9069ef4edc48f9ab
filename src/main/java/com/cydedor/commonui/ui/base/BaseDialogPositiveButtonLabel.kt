/*
 * Draws the positive button's label inside a row as white 16sp text in the proximanova_regular
 * font from Font2.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

@Composable
private fun RowScope.BaseDialogPositiveButtonLabel(positiveButtonText: String) {
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))

    Text(
        text = positiveButtonText.ifEmpty {
            stringResource(StringResources.ok_button)
        },
        color = Color.White,
        fontSize = 16.sp,
        fontFamily = fontFamily
    )
}
