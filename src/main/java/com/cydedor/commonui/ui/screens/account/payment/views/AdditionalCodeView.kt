/*
 * Shows a code under a small caption. The caption is picked from the type and drawn in dim white,
 * and the code itself is drawn below it, larger and in the theme's highlighted colour.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

import androidx.compose.ui.unit.sp

@Composable
fun AdditionalCodeView(type: String?, code: String) {
    Column {
        // The match on type is exact and case-sensitive: "NIS_PETROL" and "CORNER_SHOP" share one
        // resource, "AVOUCHER" uses another, and null or any other value falls to
        // R.string.empty_string.
        Text(
            text = stringResource(
                id = when (type) {
                    "NIS_PETROL", "CORNER_SHOP" -> R.string.your_mozzart_id_code
                    "AVOUCHER" -> R.string.your_a_voucher_code
                    else -> R.string.empty_string
                }
            ),
            color = Color.White,
            fontSize = 13.sp,
            modifier = Modifier.alpha(0.3f),
            fontFamily = FontFamily(
                Font(R.font.proximanova_regular)
            )
        )
        // The code string is shown unchanged, at 20sp against the caption's 13sp at alpha 0.3.
        Text(
            text = code,
            color = MozzartAppTheme.colors.highlighted,
            fontSize = 20.sp,
            fontFamily = FontFamily(
                Font(R.font.proximanova_regular)
            )
        )
    }
}
