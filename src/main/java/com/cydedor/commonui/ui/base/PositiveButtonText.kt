/*
 * Draws the white label for a dialog's positive button, defaulting to the localized OK text when
 * the given label is empty.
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

class PositiveButtonText(private val positiveButtonText: String) {

    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // Unlike the negative label, no font weight is set here, so the weight comes from the
        // inherited text style.
        Text(
            text = positiveButtonText.ifEmpty { stringResource(id = StringResources.ok_button) },
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )
    }
}
