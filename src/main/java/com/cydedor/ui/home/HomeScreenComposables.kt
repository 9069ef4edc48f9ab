/*
 * Holds a column-scoped composable that emits no content.
 */
package com.cydedor.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object HomeScreenComposables {
    val lambda1: @Composable (ColumnScope.() -> Unit) = {}
}
