/*
 * Holds the four home tab colors, from background to the new label, as read-only properties.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class HomeTabsColors(background: Color, iconAndText: Color, bottomStrip: Color, labelNew: Color) {
    val background = background

    val iconAndText = iconAndText

    val bottomStrip = bottomStrip

    val labelNew = labelNew
}
