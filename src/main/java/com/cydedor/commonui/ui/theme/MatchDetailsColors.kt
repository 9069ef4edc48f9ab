/*
 * Immutable holder for two match-details brush colours and the sub-games menu colour.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class MatchDetailsColors(
    val matchDetailsBrush1: Color,
    val matchDetailsBrush2: Color,
    val subGamesMenu: Color
)
