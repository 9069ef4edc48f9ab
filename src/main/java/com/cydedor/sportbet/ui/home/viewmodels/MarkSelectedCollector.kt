/*
 * Emits each offer item list downstream as marked by SportSectionsViewModel against the draft menu
 * filter current at emission time.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import kotlinx.coroutines.flow.FlowCollector

class MarkSelectedCollector(private val collector: FlowCollector<Any?>, private val model: SportSectionsViewModel) : FlowCollector<List<OfferItem>> {
    override suspend fun emit(value: List<OfferItem>) {
       collector.emit(model.markSelectedItems(model._sportSectionsViewState.value.draftMenuFilter, value))
    }
}
