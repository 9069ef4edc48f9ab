/*
 * Keeps one badge body as a composable lambda stored on an object, so every caller reads the same
 * value and runs it inside its own ColumnScope, getting a localized label at 12sp over a fixed
 * bold label at 19sp.
 */
package com.cydedor.commonui.ui.screens.bonus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Both labels use the theme's primary text color, and the order of the two BadgeText calls sets
 * their top-to-bottom order in the column.
 */
object ComposableSingletonsCommonBonusViewsKt {
  // Badge content: the claim label above a bold "BONUS" label.
  internal val claimBonusBadgeContent: @Composable ColumnScope.() -> Unit = {
    BadgeText(
        text = stringResource(StringResources.claim),
        fontSize = 12.sp,
        textColor = MozzartAppTheme.colors.primaryText
    )
    BadgeText(
        text = "BONUS",
        fontSize = 19.sp,
        textColor = MozzartAppTheme.colors.primaryText,
        fontWeight = FontWeight.Bold
    )
  }
}
