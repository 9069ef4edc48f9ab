/*
 * For each collected list of special offer items, calls markFavourites on the list first, then
 * stores the list and its favourite competition ids in the view state in one update.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.dto.sportoffer.SportOffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FavouritesCollector(private val model: SportSectionsViewModel) : FlowCollector<List<OfferItem>> {
    override suspend fun emit(value: List<OfferItem>) {
        model.markFavourites(value)
        model._sportSectionsViewState.update {
            it.copy(
                favoriteCompetitionsIds = model.getFavCompetitionIds(value),
                specialItemsSection = value
            )
        }
    }
}
