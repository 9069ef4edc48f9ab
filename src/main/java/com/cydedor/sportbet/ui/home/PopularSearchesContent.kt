/*
 * Lists the top leagues from the search view state under a popular-search heading, as one tappable
 * competition row each with a tall spacer after it. Tapping a row writes the competition's sport
 * offer name into the shared search text and passes that same text to SearchViewModel.updateQuery,
 * so the search field and the query stay in step. It is meant to run inside an AnimatedVisibility
 * block, as PopularSearchesItem sets up.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel

internal class PopularSearchesContent(
    private val searchUiState: State<SearchViewModel.SearchViewState>,
    private val model: SearchViewModel,
    private val searchString: MutableState<String>
) {
    @Composable
    fun AnimatedVisibilityScope.renderPopularSearches() {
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
            SearchSection(stringResource(id = StringResources.popular_search))
            Spacer(modifier = Modifier.height(DefaultSpacers.medium))
            // Each entry is cast to CompetitionHeader, so any other OfferItem type in topLeagues
            // throws while rendering.
            searchUiState.value.topLeagues.forEach {
                SearchCompetition(
                    competitionName = (it as CompetitionHeader).displayName,
                    iconUrl = (it).buildLogoUrl(),
                    onCompetitionSelect = { onPopularCompetitionClick(it, model, searchString) })
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DefaultSpacers.reallyBig)
                )
            }
        }
    }

    private fun onPopularCompetitionClick(
        it: OfferItem, model: SearchViewModel, searchString: MutableState<String>
    ) {
        // A null name becomes an empty string, and the text is stored before updateQuery so the
        // query sent is exactly what the field shows.
        searchString.value = (it as CompetitionHeader).sportOffer.name ?: ""
        model.updateQuery(searchString.value)
    }

}
