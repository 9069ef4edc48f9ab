package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * One cell of the lotto game grid, drawn from the values its object was built with.
 */
interface LazyGridViewItem {
    /**
     * Runs in the grid item's scope, so item-scope modifiers are available.
     */
    @Composable
    fun LazyGridItemScope.Content()
}
