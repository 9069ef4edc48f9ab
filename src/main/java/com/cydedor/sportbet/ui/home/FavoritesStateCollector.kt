package com.cydedor.sportbet.ui.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Writes each emitted offer list into the view model's state.
 */
class FavoritesStateCollector(
    private val viewModel: FavoritesViewModel
) : FlowCollector<List<OfferItem>> {

    override suspend fun emit(value: List<OfferItem>) {
        updateState(value)
    }

    private suspend fun updateState(
        value: List<OfferItem>,
    ) {
        // update applies the change atomically, so other fields changed at the same time are kept.
        viewModel._state.update {
            it.copy(
                offers = value
            )
        }


    }

}
