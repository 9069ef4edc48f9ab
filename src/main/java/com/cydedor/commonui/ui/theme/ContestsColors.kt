/*
 * Groups contest backgrounds, a divider, ten gradient slots, three brush stops and period colors
 * into one holder with read-only properties, so a whole palette travels as one value.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every property is required with no default, so each construction supplies all twenty-four
 * colors; as a plain class, not a data class, two instances compare by identity.
 */
class ContestsColors(
    val background: Color,
    val secondaryBackground: Color,
    val tertiaryBackground: Color,
    val biggestOddBackground: Color,
    val biggestOddButtonContainer: Color,
    val popupBackground: Color,
    val divider: Color,
    val gradient0: Color,
    val gradient1: Color,
    val gradient2: Color,
    val gradient3: Color,
    val gradient4: Color,
    val gradient5: Color,
    val gradient6: Color,
    val gradient7: Color,
    val gradient8: Color,
    val gradientDefault: Color,
    val biggestOddBrush1: Color,
    val biggestOddBrush2: Color,
    val biggestOddBrush3: Color,
    val activePeriodBackground: Color,
    val onActivePeriodBackground: Color,
    val regularPeriodBackground: Color,
    val onRegularPeriodBackground: Color,
)
