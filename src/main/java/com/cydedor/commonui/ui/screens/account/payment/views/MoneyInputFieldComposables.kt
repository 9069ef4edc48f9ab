/*
 * Holds a ready-made composable lambda that draws the localized amount label. The text is black,
 * 14sp and in the regular proximanova font, and it spans the full width its parent allows.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources

internal val amountLabel: @Composable() () -> Unit = @Composable {
    // Setting includeFontPadding to false drops the extra top and bottom padding Android adds from
    // font metrics, so the label's height follows the glyphs more tightly.
    Text(
        stringResource(StringResources.amount),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    resId = FontResources.proximanova_regular
                )
            ),
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}
