/*
 * Holds a fixed set of Compose colours for Lucky6 screens. The caller supplies every value at
 * construction, and none can change afterwards.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class Lucky6Colors(
    val red: Color,
    val green: Color,
    val blue: Color,
    val purple: Color,
    val brown: Color,
    val yellow: Color,
    val orange: Color,
    val black: Color,
    val drawOrange: Color,
    val drawYellow: Color,
    val nonDrawn: Color,
    val jackpotBrushStart: Color,
    val jackpotBrushGold: Color,
    val fastGameBackground: Color,
    val regularHeaderBackground: Color,
    val fast6BallBorder: Color,
    val timerBackground: Color
)
