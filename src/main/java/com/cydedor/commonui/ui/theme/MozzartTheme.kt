/*
 * Forwards Material colours and typography from the current MaterialTheme. It also holds two
 * app-wide flows: a blur flag that starts false and a global scroll flag that starts true.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import kotlinx.coroutines.flow.MutableStateFlow

object MozzartTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    var blur = MutableStateFlow(false)
    var enableGlobalScroll = MutableStateFlow(true)
}
