/*
 * Turns each time range from the backend into a first-page competitions request and streams the
 * fetched offers as list items. Each filter is stripped of staging fields and given a default
 * offer type. It is then wrapped in a request for a path and fetched with retry on the given
 * context. Fetched holders become one header per offer, or pass through a caller-supplied
 * transform such as groupByCompetition, which merges matches into one header per sport.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.PaginationFilter
import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.models.offer.OfferType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CompetitionsFeed(
    private val backend: SportBetBackend,
    private val offerType: OfferType,
    private val coroutineContext: CoroutineContext
) : CompetitionsDataFlow {

    /**
     * Every emitted time range yields a new filter starting at page 0.
     */
    private val filterFlow: Flow<SportOfferFilter> =
        backend.timeRangeFilter.map { it ->
            SportOfferFilter().builder(
                timeRange = it,
                offerType = offerType,
                paginationFilter = PaginationFilter(currentPage = 0)
            )
        }.map { stripStagingFields(it) }

    /**
     * Built once at construction with the default path and the one-header-per-offer mapping; the
     * flow is cold, so nothing is fetched until it is collected.
     */
    private val competitionsFlow: Flow<List<OfferItem>> = buildCompetitions(filterFlow)


    /**
     * Each offer becomes its own header with no matches attached.
     */
    private fun SportOfferHolder.toOfferItems(): List<OfferItem> = items.map { CompetitionHeader( sportOffer =  it) }

    fun buildCompetitions(
        originFilter: Flow<SportOfferFilter>,
        nextPath: String = "/competitions",
        transform: ((SportOfferHolder) -> List<OfferItem>)? = null
    ): Flow<List<OfferItem>> {

        val input: Flow<SportOfferFilter> = originFilter.map { it: SportOfferFilter ->
            //without any staging part
            val res = stripStagingFields(it)

            // Only fills in a missing offer type; a filter that already has one keeps it.
            if (res.offerType == null)
                res.offerType = "PRE_MATCH"

            res
        }

        // load the offer for each request in turn
        val offers = flow<SportOfferHolder> {
            // Requests are handled in sequence, so the next filter's request starts only after the
            // previous retrying call returns.
            input.map { filter -> SportsRequest( sportOfferFilter = filter, nextPath = nextPath) }
                .collect { request ->
                    safeRetryWithEmit<SportOfferHolder> { backend.getInnerOffer(request) }
                }
        }.flowOn(coroutineContext)

        val builtPageMapped = if (transform == null)
            offers.map { it.toOfferItems() }
        else
            offers.map { transform(it) }

        return builtPageMapped
    }


    /**
     * Groups match items by competition (sport), preserving original order within groups
     * and adding a header item for each group
     */
    fun groupByCompetition(sportOfferHolder: SportOfferHolder): List<OfferItem> {
        // Holds only CompetitionHeader items, which the casts below depend on.
        var result = mutableListOf<OfferItem>()

        sportOfferHolder.items.forEach{ match ->

            val sameCompetition = result
                .firstOrNull { (it as CompetitionHeader).sportOffer.sport.id == match.sport.id }

            // Appends to the header already made for this sport; if its match list is null, a
            // single-item list is started.
            if(sameCompetition != null){
                (sameCompetition as CompetitionHeader).matches = (sameCompetition.matches?.plus(listOf(MatchOfferItem(match)))) ?: listOf(
                    MatchOfferItem(match))
            }else {
                val competitionMatchItem = CompetitionHeader(
                    sportOffer = match,
                    matches = listOf(MatchOfferItem(match)),
                    name = match.sport.name
                )

                result.add(competitionMatchItem)
            }

            // After each item, sets matchCount on each header's first-seen offer to the size of
            // innerElements, or 0 when that is null.
            result = result.distinctBy { (it as CompetitionHeader).sportOffer.sport.id }
                .onEach {  (it as CompetitionHeader).sportOffer.matchCount = (it.innerElements()?.size ?: 0) }
                .toMutableList()
        }

        return result
    }
}
