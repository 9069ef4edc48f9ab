/*
 * Shows the popular-searches block in the enclosing column with an expand and shrink animation. It
 * is visible only while search is active, the feature is enabled and there is at least one top
 * league.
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

internal class PopularSearchesItem(
    private val scope: ColumnScope,
    private val enabled: Boolean,
    private val searchState: MutableState<Boolean>,
    private val searchUiState: State<SearchViewModel.SearchViewState>,
    private val model: SearchViewModel,
    private val searchString: MutableState<String>
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // tween(400, 400) expands over 400 ms after a 400 ms delay, which is later than the
        // recent-searches block's 200 ms delay, so popular searches open second.
        scope.AnimatedVisibility(
            visible = searchState.value && enabled && searchUiState.value.topLeagues.isNotEmpty(),
            enter = expandVertically(tween(400, 400)),
            exit = shrinkVertically()
        ) {
            PopularSearchesContent(searchUiState, model, searchString).apply { renderPopularSearches() }
        }
    }
}
