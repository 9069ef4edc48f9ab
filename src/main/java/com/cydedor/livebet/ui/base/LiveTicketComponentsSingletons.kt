/*
 * Holds shared composable slots for live ticket rows: two lambdas that draw nothing, one for plain
 * content and one with a RowScope receiver, plus a label for single bets.
 */
package com.cydedor.livebet.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal object LiveTicketComponentsSingletons {
  internal var emptyContent: @Composable () -> Unit = {
  }

  /**
   * Shows the localized single-bet text at 12 sp, semibold, in the theme's primary color. The
   * RowScope receiver lets it fill a row slot.
   */
  internal var singleBetLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = StringResources.single_bet),
      style = TextStyle(
        color = MozzartAppTheme.colors.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
      )
    )
  }

  internal var emptyRowContent: @Composable RowScope.() -> Unit = {
  }
}
