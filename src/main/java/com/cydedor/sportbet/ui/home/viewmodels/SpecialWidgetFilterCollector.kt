/*
 * For each collected item list, asks SportSectionsViewModel for a filter for the given special
 * widget offer and passes it to onFilter; a null result is skipped.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import kotlinx.coroutines.flow.FlowCollector

class SpecialWidgetFilterCollector(private val model: SportSectionsViewModel, private val offer: SportOffer, private val onFilter: (SportOfferFilter) -> Unit): FlowCollector<List<OfferItem>> {
    override suspend fun emit(value: List<OfferItem>) {
        model.getFilterForSpecialWidgetCompetitions(offer, value)?.let {
            onFilter.invoke(it)
        }
    }
}
