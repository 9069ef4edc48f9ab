/*
 * Keeps one shared RowScope lambda for button slots that must be filled but show nothing.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsGreekTomboTicketComponents {
    // Button content that draws nothing.
    val emptyButtonContent: @Composable RowScope.() -> Unit = {
    }
}
