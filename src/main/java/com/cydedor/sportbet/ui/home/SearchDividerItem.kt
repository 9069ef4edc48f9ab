/*
 * Shows a search divider with an expand and shrink animation whenever search is active and the
 * feature is enabled, whatever the lists contain.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SearchDividerItem(
    private val scope: ColumnScope,
    private val enabled: Boolean,
    private val searchState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // tween(400) has no delay, so the divider opens before the recent and popular blocks.
        scope.AnimatedVisibility(
            visible = searchState.value && enabled,
            enter = expandVertically(tween(400)),
            exit = shrinkVertically()
        ) {
            SearchDivider()
        }
    }
}
