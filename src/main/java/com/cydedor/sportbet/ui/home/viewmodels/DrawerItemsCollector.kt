package com.cydedor.sportbet.ui.home.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DrawerItemsCollector(private val model: SportSectionsViewModel): FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // Mapped before the update so the lambda stays short and sportSections and drawerItems
        // change together.
        val drawerSportSectionItems = model.mapToDrawerSportSectionItems(value)
        model._sportSectionsViewState.update {
            it.copy(
                sportSections = value,
                drawerItems = drawerSportSectionItems
            )
        }
    }

}
