/*
 * Holds nine colors, eight named hues plus a single Color for goldGradient, each copied once from
 * the constructor into a read-only property.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class GreekTomboColors(
    yellow: Color,
    orange: Color,
    red: Color,
    pink: Color,
    purple: Color,
    blue: Color,
    sea: Color,
    green: Color,
    goldGradient: Color,
) {
    val red = red
    val orange = orange
    val yellow = yellow
    val pink = pink
    val purple = purple
    val blue = blue
    val sea = sea
    val green = green
    val goldGradient = goldGradient
}
