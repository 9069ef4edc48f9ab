/*
 * Holds four language chooser colors, primary and secondary text, the background and the picker
 * background, as read-only properties set once at construction.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class LanguageChooserColors(primaryText: Color,
                            secondaryText: Color,
                            background: Color,
                            pickerBackground: Color
) {
    val primaryText =  primaryText
    val secondaryText =  secondaryText
    val background =  background
    val pickerBackground =  pickerBackground
}
