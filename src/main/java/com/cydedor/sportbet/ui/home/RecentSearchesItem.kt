/*
 * Shows the recent-searches block in the enclosing column with an expand and shrink animation. It
 * is visible only while search is active, the feature is enabled and the recent list has at least
 * one entry.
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
import androidx.compose.runtime.State
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel

internal class RecentSearchesItem(
    private val scope: ColumnScope,
    private val enabled: Boolean,
    private val searchState: MutableState<Boolean>,
    private val searchUiState: State<SearchViewModel.SearchViewState>,
    private val model: SearchViewModel,
    private val searchString: MutableState<String>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // tween(400, 200) starts expanding after 200 ms, before the popular block's 400 ms delay,
        // so recent searches appear first when both open together.
        scope.AnimatedVisibility(
            visible = searchState.value && enabled && searchUiState.value.lastSearchItems.isNotEmpty(),
            enter = expandVertically(tween(400, 200)),
            exit = shrinkVertically()
        ) {
            RecentSearchesContent(searchUiState, model, searchString).apply { renderRecentSearches() }
        }
    }
}
