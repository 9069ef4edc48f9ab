/*
 * Holds the gold and gray colors as read-only properties.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class LiveCasinoColors(gold: Color,
                       gray: Color) {
    val gold =  gold
    val gray = gray
}
