/*
 * Keeps one grid item lambda that draws a 4 dp tall spacer, created once on the object so every
 * grid call can reuse the same instance.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLottoResultsScreen {
    @Suppress("UNCHECKED_CAST")
    internal val spacerItem = composableLambdaInstance(1901926619, false, @Composable fun LazyGridItemScope.() {
        Spacer(modifier = Modifier.height(4.dp))
    }) as Function3<LazyGridItemScope, Composer, Int, Unit>
}
