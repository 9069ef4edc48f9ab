/*
 * Bundles six read-only Compose colors into one palette object, and every color must be supplied
 * when it is built.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class CasinoColors(
    val red: Color,
    val orange: Color,
    val green: Color,
    val porcelain: Color,
    val iconSuccessPrimary: Color,
    val burgundy: Color
)
