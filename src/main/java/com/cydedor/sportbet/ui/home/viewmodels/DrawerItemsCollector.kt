/*
 * Writes each collected offer item list into SportSectionsViewModel's state together with the
 * drawer items mapped from it, so both sections change in a single state update.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DrawerItemsCollector(private val model: SportSectionsViewModel): FlowCollector<List<OfferItem>> {
    override suspend fun emit(value: List<OfferItem>) {
        val drawerSportSectionItems = model.mapToDrawerSportSectionItems(value)
        model._sportSectionsViewState.update {
            it.copy(
                sportItemsSection = value,
                menuSportItemsSection = drawerSportSectionItems
            )
        }
    }

}
