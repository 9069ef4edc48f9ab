/*
 * Holds twenty-one lotto colors: nine plain hues, top-winner and game dividers, ball statistics
 * and selection, jackpot brushes, fixed balls, settings, the round timer and a dark background.
 * Each constructor argument is copied once into a read-only property of the same name.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Argument order follows this parameter list, yellow, orange, red first, not the property
 * declarations below, which start with red.
 */
class LottoColors(
    yellow: Color,
    orange: Color,
    red: Color,
    pink: Color,
    purple: Color,
    turquoise: Color,
    green: Color,
    blue: Color,
    grey: Color,
    topWinnersDividerSelected: Color,
    topWinnersDividerDefault: Color,
    ballStatsBorder: Color,
    gameSelectedDivider: Color,
    jackpotBrush1: Color,
    jackpotBrush2: Color,
    fixBallBackground: Color,
    settingsBackground: Color,
    ballSelectedBackground: Color,
    roundPageTimer : Color,
    darkBackground : Color,
    selectedBall : Color) {
    val red = red
    val orange = orange
    val yellow = yellow
    val pink = pink
    val purple = purple
    val turquoise = turquoise
    val green = green
    val blue = blue
    val grey = grey
    val topWinnersDividerSelected = topWinnersDividerSelected
    val topWinnersDividerDefault = topWinnersDividerDefault
    val ballStatsBorder = ballStatsBorder
    val gameSelectedDivider = gameSelectedDivider
    val jackpotBrush1 = jackpotBrush1
    val jackpotBrush2 = jackpotBrush2
    val fixBallBackground = fixBallBackground;
    val settingsBackground = settingsBackground
    val ballSelectedBackground = ballSelectedBackground
    val roundPageTimer = roundPageTimer
    val darkBackground = darkBackground
    val selectedBall = selectedBall
}
