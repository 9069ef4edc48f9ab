package com.cydedor.livebet.ui.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Holds theme composables as mutable lambda properties. Three of them draw nothing, and one of
 * those three takes AnimatedVisibilityScope as its receiver for animated slots. The last one draws
 * a menu icon.
 */
internal object ThemeSingletons {
  internal var `lambda-1`: @Composable () -> Unit = {
  }

  internal var emptyAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  }

  internal var `lambda-3`: @Composable () -> Unit = {
  }

  /**
   * Tints the default menu icon with the theme's highlighted color. Its content description is
   * null, so accessibility services treat it as decorative.
   */
  internal var highlightedMenuIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Menu,
      contentDescription = null,
      tint = MozzartAppTheme.colors.highlighted
    )
  }
}
