/*
 * Draws the white, semibold label for a dialog's negative button, falling back to the localized
 * cancel text when no label is given.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

class NegativeButtonText(
    private val negativeButtonText: String
) {

    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // ifEmpty substitutes the cancel resource only for an empty string, so a string of spaces
        // is rendered as given.
        Text(
            text = negativeButtonText.ifEmpty { stringResource(id = StringResources.cancel_button) },
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}
