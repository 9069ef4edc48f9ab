/*
 * Provides shared spacing sizes in dp, rising from 2 to 16, plus a 1 dp divider thickness.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DefaultSpacers {
    val tiny: Dp get() = 2.dp
    val small: Dp get() = 4.dp
    val medium: Dp get() = 8.dp
    val large: Dp get() = 12.dp
    val reallyBig: Dp get() = 16.dp

    val divider: Dp get() = 1.dp
}
