/*
 * Holds two gradient Color values as read-only constructor properties.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class GrebalicaColors(
    val gradient1: Color,
    val gradient2: Color
)
