/*
 * Keeps one lazy-list item lambda that draws only a 250 dp tall spacer, adding that much empty
 * scroll height where the list places it.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsGreekTomboScreen {
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(250.dp))
    }
}
