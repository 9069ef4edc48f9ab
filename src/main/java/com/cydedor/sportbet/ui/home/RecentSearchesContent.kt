/*
 * Lists the recent search strings under a recent-search heading, each as a suggestion link,
 * followed by one tall spacer. Tapping a link copies that string into the shared search text and
 * sends it to SearchViewModel.updateQuery, the same path PopularSearchesContent uses for league
 * names. It is meant to run inside the AnimatedVisibility that RecentSearchesItem sets up.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.sportbet.SearchSection
import com.cydedor.commonui.ui.screens.sportbet.SearchSuggestionLink
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel

internal class RecentSearchesContent(
    private val searchUiState: State<SearchViewModel.SearchViewState>,
    private val model: SearchViewModel,
    private val searchString: MutableState<String>
) {
    @Composable
    fun AnimatedVisibilityScope.renderRecentSearches() {
        Column(
            modifier = Modifier.padding(
                start = DefaultSpacers.large,
                top = 0.dp,
                end = 20.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchSection(stringResource(id = StringResources.recent_search))
            Spacer(modifier = Modifier.height(DefaultSpacers.small))
            // Strings are shown as they stand, so duplicates in lastSearchItems appear as separate
            // links; an empty list would leave only the heading and spacers, but
            // RecentSearchesItem hides the block in that case.
            searchUiState.value.lastSearchItems.forEach {
                SearchSuggestionLink(
                    label = it,
                    onSuggestionClick = { updateRecentSearchQuery(model, searchString, it) }
                )

            }
            // Unlike the popular list, one trailing spacer follows the whole list rather than one
            // per row.
            Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
        }
    }

    private fun updateRecentSearchQuery(
        model: SearchViewModel, searchString: MutableState<String>, it: String
    ) {
        searchString.value = it
        model.updateQuery(it)
    }

}
