package com.cydedor.commonui.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Shared font sizes, in the manner of DefaultSpacers. Each getter returns a fixed value.
 */
object DefaultTextStyles {
    /**
     * This getter has no backing field; each read returns 12.sp.
     */
    val small: TextUnit get() = 12.sp
    val medium: TextUnit get() = 14.sp
}
