/*
 * Mirrors each emitted backend sport bet filter into the selectedSportIds of
 * SportSectionsViewModel's state.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.models.offer.OfferType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SportFilterCollector(private val model: SportSectionsViewModel): FlowCollector<SportBetBackend.SportBetFilter> {
    override suspend fun emit(value: SportBetBackend.SportBetFilter) {
        model._sportSectionsViewState.update {
            it.copy(
                selectedSportIds = when {
                    // A selection of all sports leaves no individual sport ids selected
                    value.allSportIds.isNullOrEmpty().not() -> emptyList()
                    // Otherwise the ids come from the live or pre-match selection, chosen by offer
                    // type; a missing id list becomes empty, e.g. LIVE with null sportIds gives
                    // emptyList().
                    value.offerType == OfferType.LIVE -> value.selectedLiveSportsFilter.sportIds ?: emptyList()
                    else -> value.selectedSportsFilter.sportIds ?: emptyList()
                }
            )
        }
    }
}
