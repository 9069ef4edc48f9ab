/*
 * Builds two live-offer flows from the sport filter held by the backend. Both flows are recomputed
 * whenever that filter or the live refresh interval emits, and both run on the injected
 * dispatcher. The first flow loads live offers for the sport at the filter's next index, then
 * gathers cached live offers for every sport up to that index. The second flow loads offers only
 * when a live sport is selected and no full sport list is known, and wraps the result as match
 * items.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.PaginationFilter
import com.cydedor.common_data.network.sportbet.SelectedSportsFilter
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.common_data.network.sportbet.toMedium
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LiveMatchesViewModel(
    private val sportBetBackend: SportBetBackend,
    dispatcher: CoroutineContext
) : LiveOffersSource(sportBetBackend) {

    // Re-runs whenever the filter changes or the live refresh interval ticks
    override val liveOffers = combine(
        sportBetBackend.sportBetFilter,
        sportBetBackend.liveOfferRefreshInterval
    ) { _, _ -> }.map {
        // The assignments below change only this copy, so the filter value held by the backend is
        // left unchanged.
        val current = sportBetBackend.sportBetFilter.value.copy(
            offerType = OfferType.LIVE, offerMedium = "LIVE".toMedium())
        // Without a sport id list the step emits null, but the next step still reads the cache.
        val ids = current.allSportIds ?: return@map null
        // When the index has passed the end of the list, no load happens. For example, three ids
        // with index 3 skip loading.
        if (current.nextSportIndex < ids.size) {
            current.selectedLiveSportsFilter =
                SelectedSportsFilter(listOf(ids[current.nextSportIndex]))
            current.subGamesFilter =
                sportBetBackend.selectedSubGames(OfferType.LIVE, ids[current.nextSportIndex])
            current.paginationFilter = PaginationFilter(200, 0)
            loadLiveOffers(
                SportOfferFilter()
                    .builder(current)
            )
        }
        // The load's return value is discarded, because only its side effect is needed before the
        // cache is read.
        Unit
    }.map {
        // Index 1 with five ids reads the cache for the first two ids. Index 9 with three ids is
        // capped at three.
        collectLiveOffers()
    }.flowOn(dispatcher)

    // Cached live offers of every sport up to and including the next sport index, skipping empty ones
    private fun collectLiveOffers(): List<List<SportOffer>?> =
        sportBetBackend.sportBetFilter.value.copy().let { currentFilter ->
            currentFilter.allSportIds?.subList(
                0,
                currentFilter.nextSportIndex
                    .plus(1)
                    .coerceAtMost(currentFilter.allSportIds!!.size)
            )?.map { sportBetBackend.getFromCache(it)?.filter { it.offerType == OfferType.LIVE } }?.filterNot { it.isNullOrEmpty() }
        } ?: listOf()

    override val liveItems = combine(
        sportBetBackend.sportBetFilter,
        sportBetBackend.liveOfferRefreshInterval
    ) { _, _ -> }.map {
        val filter = sportBetBackend.sportBetFilter.value.copy(
            offerType = OfferType.LIVE, offerMedium = "LIVE".toMedium())
        if (!filter.selectedLiveSportsFilter.sportIds.isNullOrEmpty()) {
            // When a full sport list exists, this step emits null, which becomes an empty list
            // below.
            if (filter.allSportIds.isNullOrEmpty()) {
                filter.subGamesFilter = sportBetBackend.selectedSubGames(
                    OfferType.LIVE, filter.selectedLiveSportsFilter.sportIds?.firstOrNull() ?: -1L
                )
                loadLiveOffers(
                    SportOfferFilter().builder(filter)
                )
            } else {
                null
            }
        } else {
            null
        }
    }.map {
        // Each loaded offer becomes one item.
        it?.map {
            LiveMatchOfferItem(it)
        } ?: listOf()
    }.flowOn(dispatcher)

    fun clear() {
    }
}
