/*
 * Holds one shared composable lambda that draws the cancel button's label: it reads the localized
 * cancel string and shows it centred, at 17sp with 24sp line height and weight 600, coloured by
 * the theme's positiveBackground.
 */
package com.cydedor.commonui.ui.screens.account.loyalty

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Because the lambda is stored in a val on this object, callers share it, and its RowScope
 * receiver means it only runs inside a Row-scoped content slot.
 */
object ComposableSingletonsLandLoyaltyScreen {
    // Content of the cancel TextButton
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(
            id = StringResources.cancel_button),
            style = TextStyle(color = MozzartAppTheme.colors.positiveBackground,
            fontSize = 17.sp, fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp))
    }
}
