/*
 * Groups fourteen colors for the FTP screens: prize and answer highlights, history items, prize
 * claiming, text, dividers and rules. Each constructor argument is copied into a read-only
 * property of the same name, so a set is fixed once built.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class FTPColors(
    prizeBgGradient: Color,
    selectedAnswerBrush1: Color,
    selectedAnswerBrush2: Color,
    tutorialBrush: Color,
    historyItemBrush1: Color,
    historyItemWonBackground: Color,
    historyItemBrush: Color,
    claimPrizeBackground: Color,
    claimPrizeSecondaryBorder: Color,
    secondaryText: Color,
    errorText: Color,
    divider: Color,
    rulesBg: Color,
    predictedAnswerBorder: Color
) {
    /**
     * Names ending in Gradient or Brush still hold one Color each, not a Brush object.
     */
    val prizeBgGradient = prizeBgGradient
    val selectedAnswerBrush1 = selectedAnswerBrush1
    val selectedAnswerBrush2 = selectedAnswerBrush2
    val tutorialBrush = tutorialBrush

    val historyItemBrush1 = historyItemBrush1
    val historyItemWonBackground = historyItemWonBackground
    val historyItemBrush = historyItemBrush

    val claimPrizeBackground = claimPrizeBackground
    val claimPrizeSecondaryBorder = claimPrizeSecondaryBorder

    val secondaryText = secondaryText
    val errorText = errorText
    val divider = divider
    val rulesBg = rulesBg
    val predictedAnswerBorder = predictedAnswerBorder
}
