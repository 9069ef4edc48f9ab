/*
 * Turns the backend's stream of sport-bet filters into a list of matching offers with headers, for
 * a search screen. Each filter is converted to a SportOfferFilter, dropped unless it has a
 * non-blank query, stripped of staging fields and wrapped in a "/matches" request. Each request is
 * then fetched with retries, and the returned offers become match items. These are sorted by sport
 * id, with ties broken by competition, and get sport and competition headers inserted. Each
 * collection of the returned flow starts its own upstream collection and backend calls, and all of
 * that work runs on the injected context.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.dto.sportoffer.Competition
import com.cydedor.dto.sportoffer.Sport
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class SearchMatchesDataFlowImpl(
    private val sportBetBackend: SportBetBackend,
    coroutineContext: CoroutineContext
) : SearchMatchesDataFlow {

    /**
     * The query check runs before stripping, so filters without a search query never reach the
     * request or backend steps.
     */
    private val filterFlow: Flow<SportOfferFilter> =
        sportBetBackend.sportBetFilter
            .filterBuilder()
            .withSearchQuery()
            .stripStagingFields()


    private val matchesFlow: Flow<List<OfferItem>> = filterFlow
        .buildRequest()
        .fetchFromBackend()
        .toMatchOfferItems()
        .sortBySportId()
        .insertHeaders()
        .flowOn(coroutineContext)

    /**
     * Returns the same chained flow on every call; nothing runs until a collector subscribes.
     */
    override fun getMatchesFlow(): Flow<List<OfferItem>> = matchesFlow


    private fun Flow<SportBetBackend.SportBetFilter>.filterBuilder(
    ) = FilterBuilderFlow(this)

    /**
     * Emits one output per backend filter, made by applying builder to a fresh SportOfferFilter.
     */
    private class FilterBuilderFlow(private val upstream: Flow<SportBetBackend.SportBetFilter>) : Flow<SportOfferFilter> {
        override suspend fun collect(collector: FlowCollector<SportOfferFilter>) {
            upstream.collect { filter: SportBetBackend.SportBetFilter ->
                collector.emit(SportOfferFilter().builder(filter))
            }
        }
    }

    // Only filters that carry a non-blank search query are passed on.
    private fun Flow<SportOfferFilter>.withSearchQuery(
    ) = QueryFilteredFlow(this)

    private class QueryFilteredFlow(private val upstream: Flow<SportOfferFilter>) : Flow<SportOfferFilter> {
        override suspend fun collect(collector: FlowCollector<SportOfferFilter>) {
            // A query of null, "" or "   " emits nothing, so no request is made for it; a query
            // like "ab" passes through unchanged.
            upstream.collect { filter: SportOfferFilter ->
                if (!filter.query.isNullOrBlank()) {
                    collector.emit(filter)
                }
            }
        }
    }

    private fun Flow<SportOfferFilter>.stripStagingFields(
    ) = StrippedFilterFlow(this)

    private class StrippedFilterFlow(private val upstream: Flow<SportOfferFilter>) : Flow<SportOfferFilter> {
        override suspend fun collect(collector: FlowCollector<SportOfferFilter>) {
            // The fully qualified call picks the top-level stripStagingFields(filter), not this
            // class's extension of the same name.
            upstream.collect { filter: SportOfferFilter ->
                collector.emit(com.cydedor.sportbet.ui.home.stripStagingFields(filter))
            }
        }
    }

    private fun Flow<SportOfferFilter>.buildRequest(
    ) = SportsRequestFlow(this)

    private class SportsRequestFlow(private val upstream: Flow<SportOfferFilter>) : Flow<SportsRequest> {
        override suspend fun collect(collector: FlowCollector<SportsRequest>) {
            upstream.collect { filter: SportOfferFilter ->
                collector.emit(SportsRequest(nextPath = "/matches", sportOfferFilter = filter))
            }
        }
    }

    private fun Flow<SportsRequest>.fetchFromBackend(
    ) = flow<SportOfferHolder> {
        // Nothing is emitted directly here; emitting each backend result and retrying on failure
        // are left to safeRetryWithEmit, called inside this flow's collector scope.
        collect { request: SportsRequest ->
            safeRetryWithEmit {
                sportBetBackend.getOfferByQuery(request)
            }
        }
    }

    private fun Flow<SportOfferHolder>.toMatchOfferItems(
    ) = flow {
        // One list per holder, in the same order and size as holder.items; an empty holder gives
        // an empty list, which still flows on to an empty headed list.
        collect { holder: SportOfferHolder ->
            emit(holder.items.map { offer: SportOffer -> MatchOfferItem(offer) })
        }
    }

    private fun Flow<List<MatchOfferItem>>.sortBySportId(
    ) = flow {
        // sortedWith returns a new, stable-sorted list; SportIdComparator is the main order and
        // CompetitionTieBreakComparator settles items it ranks equal.
        collect { items: List<MatchOfferItem> ->
            emit(items.sortedWith(MatchesDataFlowImpl.CompetitionTieBreakComparator(SportIdComparator())))
        }
    }

    /**
     * Orders by ascending sport id; compareValues puts a null id before any non-null one.
     */
    private class SportIdComparator : Comparator<MatchOfferItem> {
        override fun compare(a: MatchOfferItem, b: MatchOfferItem): Int =
            compareValues(a.sportOffer.sport.id, b.sportOffer.sport.id)
    }

    private fun Flow<List<MatchOfferItem>>.insertHeaders(
    ) = HeaderedItemsFlow(this)

    /**
     * Declared inner so it can call the outer insertHeaders, which needs sportBetBackend.
     */
    private inner class HeaderedItemsFlow(private val upstream: Flow<List<MatchOfferItem>>) : Flow<List<OfferItem>> {
        override suspend fun collect(collector: FlowCollector<List<OfferItem>>) {
            upstream.collect { itemList: List<MatchOfferItem> ->
                collector.emit(insertHeaders(itemList))
            }
        }
    }

    /**
     * Sorted items football/A/m1, football/A/m2, football/B/m3, tennis/C/m4 give: sport header
     * football, header A, m1, m2, header B, m3, sport header tennis, header C, m4. Each header is
     * built from the first item of its group, found by equality on Sport and Competition.
     */
    private fun insertHeaders(itemList: List<MatchOfferItem>): MutableList<OfferItem> {
        val seenCompetitions = mutableSetOf<Competition>()
        val seenSports = mutableSetOf<Sport>()
        val result = mutableListOf<OfferItem>()
        for (item: MatchOfferItem in itemList) {
            if (!seenSports.contains(item.sportOffer.sport)) {
                result.add(SportHeaderOfferItem(item.sportOffer))
            }
            // Items are sorted by sport id and then competition id, so each competition's matches
            // form one run within its sport and all fall under that competition's header.
            if (!seenCompetitions.contains(item.sportOffer.competition)) {
                // Sub-game names are looked up once per competition, for the header only, not for
                // each match.
                result.add(
                    MatchHeaderOfferItem(
                        item.sportOffer,
                        subGameNames = getOfferHeaderSubGameNames(sportBetBackend, item.sportOffer, true)
                    )
                )
            }
            result.add(item)
            // Marking these as seen only after the item is added lets the first match of a sport
            // or competition trigger its header.
            seenCompetitions.add(item.sportOffer.competition)
            seenSports.add(item.sportOffer.sport)
        }
        return result
    }
}
