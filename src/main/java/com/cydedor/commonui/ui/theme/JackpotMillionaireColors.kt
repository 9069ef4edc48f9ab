/*
 * Holds six colors for secondary text, navigation and text blocks, each copied from the
 * constructor into a read-only property.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class JackpotMillionaireColors(secondaryText: Color, unselectedNavigationIcon: Color,
                               unselectedNavigationText: Color, selectedNavigationColor: Color, textBlocksTextPrimary: Color,
                               textBlocksTextSecondary: Color) {
    val secondaryText = secondaryText
    val unselectedNavigationIcon = unselectedNavigationIcon
    val unselectedNavigationText = unselectedNavigationText
    /**
     * One color covers the selected navigation state, while unselected icon and text get separate
     * colors.
     */
    val selectedNavigationColor =  selectedNavigationColor
    val textBlocksTextPrimary = textBlocksTextPrimary
    val textBlocksTextSecondary =  textBlocksTextSecondary
}
