/*
 * Holds five read-only Compose colors in one palette object that is passed around as a single
 * value.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class BetRaceColors(
    val bgColor: Color,
    val betraceHighlightColor: Color,
    val infoSpanColor: Color,
    val selectedTabColor: Color,
    val unselectedTabColor: Color
)
