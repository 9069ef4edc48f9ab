/*
 * Supplies theme colours to a composition. The wrapper picks a palette once, chooses its dark or
 * light set, and publishes it through a static composition local that descendants read.
 */
@file:JvmName("MozzartAppThemeKt")

package com.cydedor.commonui.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

import com.cydedor.commonui.ui.theme.srbija.SerbiaColorPaletteImplementation

/**
 * There is no default value, so reading this with no provider throws.
 */
internal val LocalAppThemeColors = staticCompositionLocalOf<AppThemeColors> {
    error("AppThemeColors not provided")
}

@Composable
fun MozzartAppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // The palette only depends on the build flavor
    val palette = remember("bosna") { getPalette() }

    // Recomputed only when palette or darkTheme changes, so toggling darkTheme swaps the set.
    val colors = remember(palette, darkTheme) {
        if (darkTheme) palette.darkColors else palette.lightColors
    }

    CompositionLocalProvider(
        LocalAppThemeColors provides colors
    ) {
        content()
    }
}

private fun getPalette(): FlavorColorPalette {
    return SerbiaColorPaletteImplementation()
}
