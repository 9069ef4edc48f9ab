/*
 * Read-only colour set for promotion screens: text, background, border, shadow, icon and divider
 * colours.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class PromotionsColors(
    val primaryText: Color,
    val secondaryText: Color,
    val primaryBackground: Color,
    val buttonBorder: Color,
    val borderShadow: Color,
    val iconTint: Color,
    val divider: Color
)
