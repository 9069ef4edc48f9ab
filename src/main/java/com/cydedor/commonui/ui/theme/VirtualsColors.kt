/*
 * Holds an immutable set of colors for virtual game screens: paired brush colors for named
 * sources, a default pair, a play button color and three game item border gradient colors.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class VirtualsColors(
    val inspiredVirtualsBrush1: Color,
    val inspiredVirtualsBrush2: Color,
    val goldenRaceBrush1: Color,
    val goldenRaceBrush2: Color,
    val defaultBrush1: Color,
    val defaultBrush2: Color,
    val bigPlayButton: Color,
    val gameItemBorderGradient1: Color,
    val gameItemBorderGradient2: Color,
    val gameItemBorderGradient3: Color,
)
