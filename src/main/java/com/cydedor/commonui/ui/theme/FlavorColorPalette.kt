/*
 * Implementations supply separate AppThemeColors sets for the dark and light themes.
 */
package com.cydedor.commonui.ui.theme

interface FlavorColorPalette {
    val darkColors: AppThemeColors
    val lightColors: AppThemeColors

}
