/*
 * Reads the provided theme colours; it fails outside the theme wrapper.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.runtime.Composable

object MozzartAppTheme {
    val colors: AppThemeColors
        @Composable
        get() = LocalAppThemeColors.current
}
