/*
 * Renders a competition's sticky header in a lazy list, showing whether that competition is a
 * favourite and sending favourite taps either to login or to the view model's toggle.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class MatchCompetitionHeaderContent(
    private val item: OfferItem?,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val isFavourite: Boolean,
    private val loginRequired: Boolean,
    private val launchLogin: () -> Unit,
) {

    @Composable
    fun StickyHeaderContent(scope: LazyItemScope, index: Int) {
        // Throws if item is null or any other OfferItem type; after the cast, item is treated as
        // MatchHeaderOfferItem for the rest of the function.
        item as MatchHeaderOfferItem
        MatchCompetitionHeaderItem(
            competitionHeader = item,
            isFavorite = sportSectionsViewModel.isCompetitionFavourite(item.sportOffer.competition.id),
            gameConfigViewModel = gameConfigurationsViewModel,
            showFavourite = isFavourite,
            onFavouriteClick = { competitionId ->
                if (loginRequired) {
                    // When login is required the login flow starts and the favourite stays
                    // unchanged.
                    launchLogin()
                } else {
                    sportSectionsViewModel.toggleCompetitionFavourite(competitionId)
                }
            })
    }
}
