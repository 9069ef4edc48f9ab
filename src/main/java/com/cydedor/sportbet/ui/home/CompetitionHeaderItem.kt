/*
 * Renders the sticky header for a match competition in a lazy list by handing
 * MatchCompetitionHeaderItem the item, the current search text, a favourite flag and a favourite
 * callback. The flag and the text are read from Compose state during composition, so the header
 * recomposes when the favourites set or the search text changes.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

internal class CompetitionHeaderItem(
    private val item: OfferItem,
    private val model: GameConfigurationsViewModel,
    private val searchString: MutableState<String>,
    private val favoritesState: State<SportSectionsViewModel.SportSectionsViewState>,
    private val loginRequired: Boolean,
    private val launchLogin: () -> Unit,
    private val sportSectionsViewModel: SportSectionsViewModel
) {
    @Composable
    fun LazyItemScope.renderStickyHeader(index: Int) {
        // The item must be a MatchHeaderOfferItem or the cast throws; a null competition is looked
        // up as -1L, so it shows as not favourite unless -1L is in the set.
        MatchCompetitionHeaderItem(
            item as MatchHeaderOfferItem,
            favoritesState.value.favoriteCompetitionsIds.contains(
                item.sportOffer.competition?.id ?: -1L
            ),
            searchString.value,
            model,
            true,
            {
                // Users who must log in first are sent to login instead of toggling the favourite
                if (loginRequired) {
                    launchLogin()
                } else {
                    sportSectionsViewModel.toggleCompetitionFavourite(it)
                }
            }
        )
    }
}
