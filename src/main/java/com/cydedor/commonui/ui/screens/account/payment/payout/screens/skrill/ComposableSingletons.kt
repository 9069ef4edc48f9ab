/*
 * Stores a reusable composable that shows the localized e-mail label as black 14sp text in a
 * bundled font, with font padding off so the text box fits its glyphs.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R

/**
 * Has no members of its own and only groups the object below.
 */
public class ComposableSingletonsSkrill {
  /**
   * Object properties are set up once, so every use shares one label lambda instance.
   */
  public object SkrillPayoutScreenKt {
    // Label shown above the Skrill e-mail input
    internal val emailLabel: @Composable () -> Unit = {
      Text(
          text = stringResource(id = R.string.email),
          style = TextStyle(
              color = Color.Black,
              fontSize = 14.sp,
              fontFamily = FontFamily(Font(R.font.proximanova_regular)),
              platformStyle = PlatformTextStyle(includeFontPadding = false)
          )
      )
    }
  }
}
