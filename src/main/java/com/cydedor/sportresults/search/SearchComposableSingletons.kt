/*
 * Holds lazy-list item content as fixed lambda values, so every caller reuses the same instance
 * instead of creating a new lambda on each recomposition.
 */
package com.cydedor.sportresults.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.theme.DefaultSpacers

object SearchComposableSingletons {

    /**
     * Keyed on Unit with an empty block, the effect starts once when the item enters composition
     * and does nothing.
     */
    internal val emptyLaunchedEffect: @Composable LazyItemScope.() -> Unit = {
        LaunchedEffect(Unit, {})
    }

    /**
     * Full-width empty gap five times the large spacer tall.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(DefaultSpacers.large * 5),
        )
    }
}
