/*
 * Collects the favourites flow. Each emission replaces the view model's favourite match section,
 * with a null outer list treated as empty and null inner lists dropped.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FavoritesStateCollector(
    private val viewModel: FavoritesViewModel
) : FlowCollector<List<List<SportOffer>?>?> {

    override suspend fun emit(value: List<List<SportOffer>?>?) {
        updateState(value)
    }

    private suspend fun updateState(
        value: List<List<SportOffer>?>?,
    ) {
        viewModel._state.update {
            it.copy(
                favoritesMatchSection = value.orEmpty().filterNotNull()
            )
        }


    }

}
