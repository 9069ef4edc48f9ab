/*
 * Emits each offer item list downstream after expanding inner items for the offer selected in the
 * draft menu filter, read at emission time.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import kotlinx.coroutines.flow.FlowCollector

class OfferExpandingCollector(private val collector: FlowCollector<Any?>, private val model: SportSectionsViewModel):  FlowCollector<List<OfferItem>> {
    override suspend fun emit(value: List<OfferItem>) {
        collector.emit(model.expandInnerItems(value, model._sportSectionsViewState.value.draftMenuFilter.selectedOffer))
    }
}
