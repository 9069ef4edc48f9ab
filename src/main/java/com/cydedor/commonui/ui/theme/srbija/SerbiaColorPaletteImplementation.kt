/*
 * Supplies the Serbia flavor's light and dark theme colors, each getter reading a fixed color set
 * on every access.
 */
package com.cydedor.commonui.ui.theme.srbija

import com.cydedor.commonui.ui.theme.AppThemeColors
import com.cydedor.commonui.ui.theme.FlavorColorPalette

class SerbiaColorPaletteImplementation : FlavorColorPalette {
    override val lightColors: AppThemeColors
        get() = SerbiaLightAppColors
    override val darkColors: AppThemeColors
        get() = SerbiaDarkThemeColors
}
