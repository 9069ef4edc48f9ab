/*
 * Provides the account-number label as a shared composable lambda: white 14sp regular Proxima Nova
 * text at 60% opacity.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer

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

object ComposableSingletonsBankTransferScreenKt {
  /**
   * Held in an object, the lambda is built once and reused on every composition that references
   * it.
   */
  internal val accountNumberLabel: @Composable () -> Unit = { Text(
      text = stringResource(StringResources.account_number),
      modifier = Modifier.alpha(0.6F),
      color = Color.White,
      fontFamily = FontFamily(Font(Font2.proximanova_regular)),
      fontSize = 14.sp,
  ) }
}
