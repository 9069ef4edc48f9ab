/*
 * Provides one shared composable label for the Transaks wallet-number field, drawn as white text
 * at 60% opacity in the regular font.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

internal val transaksWalletLabel = @Composable {
    Text(
        text = stringResource(StringResources.enter_transaks_wallet_number),
        modifier = Modifier.alpha(0.6f),
        color = Color.White,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
