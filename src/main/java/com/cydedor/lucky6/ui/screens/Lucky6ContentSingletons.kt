/*
 * Holds one shared composable lambda that draws nothing when invoked.
 */
package com.cydedor.lucky6.ui.screens

import androidx.compose.runtime.Composable

internal object Lucky6ContentSingletons {
    @JvmField
    val emptyContent: @Composable (() -> Unit) = {
    }
}
