/*
 * Draws the place-bet button's text from the amount and currency, and dims it when the button is
 * disabled.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.AppThemeColors

class PlaceBetButtonLabel(private val betAmount: Double, private val currency: String, private val colors: AppThemeColors, private val enabled: Boolean) {
    @Composable
    fun renderButtonLabel(row: RowScope) {
        Text(
            text = stringResource(StringResources.place_bet_amount, "$betAmount $currency"),
            color = colors.primaryText.copy(alpha = if (enabled) 1f else 0.3f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }

}
