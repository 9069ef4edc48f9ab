/*
 * Holds the eight colors an event dialog is drawn with, passed once through the constructor and
 * exposed as read-only properties; there is no equals or copy, so two instances with equal colors
 * still compare unequal.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class EventDialogColors(background: Color, primaryTextColors: Color, secondaryTextColor: Color, positiveButtonBackground: Color,
                        negativeButtonBackground: Color,
                        positiveButtonTextColor: Color,
                        negativeButtonTextColor: Color,
                        dividerColor: Color) {
    val primaryTextColors =  primaryTextColors
    val secondaryTextColor = secondaryTextColor
    val positiveButtonBackground =  positiveButtonBackground
    val negativeButtonBackground = negativeButtonBackground
    val positiveButtonTextColor = positiveButtonTextColor
    val negativeButtonTextColor = negativeButtonTextColor
    val background = background
    val dividerColor = dividerColor
}
