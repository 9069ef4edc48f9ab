/*
 * Holds two stored composable label lambdas with a RowScope receiver, each showing one localized
 * string in the same centred, semibold, 12sp, theme-coloured text style with wide letter spacing.
 * Because they take RowScope as receiver, they can only be invoked where a RowScope is in scope,
 * such as a Row content slot.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal object ComposableSingletonsLottoGameViews {
    /**
     * The letterSpacing of 0.22.em scales with font size: at 12sp it adds about 2.64sp between
     * characters.
     */
    val saveLabel: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Unlike topFavoriteLabel, this text sits in its own vertically centred Row.
            Text(
                text = stringResource(StringResources.save),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    letterSpacing = 0.22.em,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
    /**
     * Builds its style inline with the same values as saveLabel, so any style change must be made
     * in both lambdas to keep the two labels matching.
     */
    val topFavoriteLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.top_favorite),
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                letterSpacing = 0.22.em,
                textAlign = TextAlign.Center
            )
        )
    }
}
