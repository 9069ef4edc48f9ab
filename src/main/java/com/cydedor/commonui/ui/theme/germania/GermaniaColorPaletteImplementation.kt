/*
 * Supplies the Germania flavor's light and dark theme colors by returning fixed color sets through
 * the FlavorColorPalette getters.
 */
package com.cydedor.commonui.ui.theme.germania

import com.cydedor.commonui.ui.theme.AppThemeColors
import com.cydedor.commonui.ui.theme.FlavorColorPalette

class GermaniaColorPaletteImplementation : FlavorColorPalette {
    override val lightColors: AppThemeColors
        get() = GermaniaLightAppColors
    override val darkColors: AppThemeColors
        get() = GermaniaDarkThemeColors
}
