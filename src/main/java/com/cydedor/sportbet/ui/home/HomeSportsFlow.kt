/*
 * Turns the backend's time range and bet filter into a stream of sport header items for the home
 * screen. On each filter change it builds an offer filter, fetches the sports list, and picks the
 * first sport if none is selected for that offer type. It then maps the result to header items on
 * the given coroutine context.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.ifNullOrEmpty
import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.models.offer.OfferType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

class HomeSportsFlow(sportBetBackend: SportBetBackend, coroutineContext: CoroutineContext) : SportsDataFlow {

    /**
     * Only emits while the bet filter has no sport ids, and a new value from either source
     * rebuilds the offer filter.
     */
    private val offerFilter = combine(
        sportBetBackend.timeRangeFilter,
        sportBetBackend.sportBetFilter.filter { it.allSportIds.isNullOrEmpty() }
    ) { timeRange, filter ->
        SportOfferFilter().builder(
            timeRange,
            null,
            null,
            null,
            null,
            null,
            filter.offerType,
            null,
            0
        )
    }

    override val sportHeaders: Flow<List<SportHeaderItem>?> = offerFilter
        .filter { !it.offerType.isNullOrEmpty() }
        .transformLatest { it ->
            safeRetryWithEmit {
                // The filter is changed in place, so the filter paired with the result is the one
                // the request used.
                it.matchTypeId = 0
                val sportHeaders = sportBetBackend.getSports(defaultSportsRequest(it))
                it to sportHeaders
            }
        }
        .onEach { (it, sportHeaders) ->
            sportBetBackend.updateSelectedSportIfNoneIsSelected(
                offerType = OfferType.valueOf(it.offerType.ifNullOrEmpty { "PRE_MATCH" }),
                sportId = sportHeaders.items?.firstOrNull()?.id
            )
        }.map {
            toHeaderItems(it.second)
        }.flowOn(coroutineContext)

    private fun toHeaderItems(holder: SportOfferHolder): List<SportHeaderItem> {
        return holder.items.map {
            SportHeaderItem(sportOffer = it)
        }
    }
}
