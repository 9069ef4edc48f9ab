package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.dto.sportoffer.SportOffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FavouritesCollector(private val model: SportSectionsViewModel) : FlowCollector<List<SportOffer>> {
    override suspend fun emit(value: List<SportOffer>) {
        // Favourites are marked before the state update, so observers never see the new list
        // before marking has run.
        model.markFavourites(value)
        model._sportSectionsViewState.update {
            it.copy(
                favCompetitionIds = model.getFavCompetitionIds(value),
                favourites = value
            )
        }
    }
}
