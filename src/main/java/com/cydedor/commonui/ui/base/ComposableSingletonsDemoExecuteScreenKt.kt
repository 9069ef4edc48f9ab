/*
 * Fixed button labels for a demo screen. Each is a RowScope lambda so it can be passed straight
 * into a button's content slot. The text is hard-coded and not read from string resources, so it
 * is not localised.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val startJobLabel: @Composable() (RowScope.() -> Unit) = {
    Text("Start job (5s)")
}

internal val startRepeatingJobLabel: @Composable() (RowScope.() -> Unit) = {
    Text("Start repeating job (infinite ticks)")
}

internal val cancelAllJobsLabel: @Composable() (RowScope.() -> Unit) = {
    Text("Cancel all jobs")
}

internal val navigateAwayLabel: @Composable() (RowScope.() -> Unit) = {
    Text("Navigate away (dispose VM)")
}
