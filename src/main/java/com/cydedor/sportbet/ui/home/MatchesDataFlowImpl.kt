/*
 * Turns a stream of betting filters into lists of match rows mixed with header rows for display.
 * Incoming filters are narrowed, set to the pre-match offer type and turned into offer filters.
 * Each one becomes a backend request whose response is marked as the last page when short, mapped
 * to match items and appended to a shared cache. Every emission regroups the whole cache, so each
 * list handed to the caller holds every page fetched so far. The cache is cleared when a filter
 * for page 0 passes through or on clearItems, and every flow this instance builds shares it.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.dump
import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetBackend.SportBetFilter
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.common_data.network.sportbet.safePageSize
import com.cydedor.common_data.network.sportbet.toMedium
import com.cydedor.dto.sportoffer.Competition
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.models.offer.OfferType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class MatchesDataFlowImpl(
    private val backend: SportBetBackend,
    private val coroutineContext: CoroutineContext,
) : MatchesDataFlow {

    /**
     * Match items gathered across pages. Each header builder appends to it, and resetOnFirstPage
     * and clearItems empty it. Flows built from the same instance share it, so running two of them
     * at once mixes their items.
     */
    private val cachedItems = mutableListOf<MatchOfferItem>()

    private fun markLoadMoreIfShort(offer: SportOfferHolder, sportsRequest: SportsRequest) {
        // Clears loadMore when the page came back shorter than requested. A page size of 20 with 7
        // items sets it false, while 20 items leaves it unchanged. Null items count as 0, and a
        // null pageSize throws at !!. It only ever sets false, never true.
        if ((offer.items?.size ?: 0) < (sportsRequest.sportOfferFilter.pageSize!!.toInt())) {
            offer.loadMore = false
        }
    }

    private fun resetOnFirstPage(it: SportOfferFilter) {
        // This runs in onEach before the request is built. A page-0 filter therefore empties the
        // cache before its response arrives, so the first page is grouped alone and later pages
        // append.
        if (it.currentPage == 0) {
            cachedItems.clear()
        }
    }

    /**
     * Drops the cache outside the page-0 reset, so the next emitted list holds only pages fetched
     * afterwards.
     */
    fun clearItems() {
        cachedItems.clear()
    }

    /**
     * Stage order: only filters that have selected sport ids and no allSportIds pass, then they
     * are forced to pre-match and turned into an offer filter. Each collection of matchesFlow
     * starts a new collection of backend.sportBetFilter.
     */
    private val filterFlow: Flow<SportOfferFilter> = backend.sportBetFilter
        .let { SportSelectionFilterFlow(it) }
        .let { AllSportIdsFilterFlow(it) }
        .let { PreMatchTypeFlow(it) }
        .let { SportOfferBuilderFlow(it) }
        .onEach { resetOnFirstPage(it) }

    /**
     * Output is sorted by sport id, then competition id: [sport header 1, competition header A, A
     * items, competition header B, B items, sport header 2, ...]. Every cached item has loadMore
     * cleared here, so this layout drops the per-page flag.
     */
    private fun buildSportAndCompetitionHeaders(items: List<MatchOfferItem>): List<Any> {
        cachedItems += items

        val seenSportIds = mutableSetOf<Any>()
        // Competitions are compared with equals and tracked across all sports, so a competition
        // already seen under one sport gets no second header under another.
        val seenCompetitions = ArrayList<Competition>()

        // distinctBy keeps the first item for each sportOffer hash code, so a match returned again
        // on a later page appears once. The sort is stable, so items with the same sport and
        // competition keep their cache order.
        val sports = cachedItems
            .distinctBy { it.sportOffer.hashCode() }
            .sortedWith(CompetitionTieBreakComparator(MatchSportIdComparator()))
            .map {
                it.apply {
                    loadMore = false
                }
            }

        val result = ArrayList<Any>()
        sports.forEach {

            val sportId = it.sportOffer.sport.getId()
            if (sportId !in seenSportIds) {
                result.add(SportHeaderOfferItem(it.sportOffer))
                seenSportIds.add(sportId)
            }

            if (!seenCompetitions.contains(it.sportOffer.competition)) {
                result.add(
                    MatchHeaderOfferItem(
                        sportOffer = it.sportOffer,
                        subGameNames = getOfferHeaderSubGameNames(backend, it.sportOffer)
                    )
                )
            }
            result.add(it)
            seenCompetitions.add(it.sportOffer.competition)
        }
        return result
    }

    /**
     * Keeps cache order with no sorting. A header goes in only before the first item of each
     * competition, so if a competition's items are not adjacent, its later items get no new
     * header. loadMore stays as toMatchItems set it for each page.
     */
    private fun buildCompetitionHeaders(items: List<MatchOfferItem>): List<Any> {
        cachedItems += items

        val competitions = ArrayList<Competition>()
        val sports = cachedItems
            .distinctBy { it.sportOffer.hashCode() }

        val result = ArrayList<Any>()
        sports.forEach {
            if (!competitions.contains(it.sportOffer.competition)) {
                result.add(
                    MatchHeaderOfferItem(
                        sportOffer = it.sportOffer,
                        subGameNames = getOfferHeaderSubGameNames(backend, it.sportOffer)
                    )
                )
            }

            result.add(it)
            competitions.add(it.sportOffer.competition)
        }
        return result
    }

    /**
     * Sorted by sport id only. Adds a sport header for each new sport, then a header marked
     * isSpecialGroupHeader before the first item of each group-and-sport key, then the item.
     */
    private fun buildSpecialGroupHeaders(items: List<MatchOfferItem>): List<Any> {
        cachedItems += items

        val sportIds = mutableSetOf<Any>()
        val specialGroupIds = mutableSetOf<Any>()

        val sports = cachedItems
            .distinctBy { it.sportOffer.hashCode() }
            .sortedWith(SportIdComparator())

        val result = ArrayList<Any>()

        sports.forEach { item ->
            val sportId = item.sportOffer.sport.getId()
            if (sportId !in sportIds) {
                result.add(SportHeaderOfferItem(item.sportOffer))
                sportIds.add(sportId)
            }
            // Key is the group id and the sport id joined as text
            val specialGroupId = "${item.sportOffer.specialMatchGroupId}${item.sportOffer.sport.getId()}"

            if (specialGroupId !in specialGroupIds) {
                result.add(
                    MatchHeaderOfferItem(
                        sportOffer = item.sportOffer,
                        isSpecialGroupHeader = true,
                        subGameNames = getOfferHeaderSubGameNames(backend, item.sportOffer)
                    )
                )
            }
            result.add(item)
            // Records the same key built above, so later items of that group in this sport get no
            // header.
            specialGroupIds.add("${item.sportOffer.specialMatchGroupId}${item.sportOffer.sport.getId()}")
        }
        return result
    }

    /**
     * Copies the holder's loadMore onto each of its items, so every item of a short page carries
     * false.
     */
    private fun toMatchItems(offer: SportOfferHolder): List<MatchOfferItem> {
        // Passes the holder's loadMore value to dump for logging.
        dump("Da li sam te setovao na ${offer.loadMore}")
        return offer.items.map { MatchOfferItem(it) }.onEach {
            it.loadMore = offer.loadMore
        }
    }
    /**
     * Builds a cold pipeline from any filter flow. sportsRequestType becomes the request path and
     * also picks the layout, with "/tsp" taking priority over groupingType. matchesFlow uses the
     * defaults, so it requests "/matches" and gets competition headers only. flowOn runs every
     * stage above it, including the backend call and grouping, in coroutineContext, while the
     * caller's collect runs in its own context.
     */
    fun createMatchesFlow(
        flowFilter: Flow<SportOfferFilter>,
        sportsRequestType: String = "/matches",
        groupingType: Boolean = false
    ): Flow<List<Any>> {

        return flowFilter
            .let { FilterStripFlow(it) }
            .onEach {
                // For matchesFlow this repeats the reset already done in filterFlow. For flows
                // passed in by other callers, it is the only reset.
                resetOnFirstPage(it)
            }
            .let { SafePageSizeFlow(it, sportsRequestType) }
            .let { sportsRequestFlow ->
                kotlinx.coroutines.flow.flow {
                    // RequestFetchFunction is not a Flow, so it is wrapped in the flow builder,
                    // whose emit passes each fetched holder downstream.
                    RequestFetchFunction(sportsRequestFlow)
                        .collect { emit(it) }
                }
            }
            .let { HolderMappingFlow(it) }
            .let { ItemGroupingFlow(it, sportsRequestType, groupingType) }
            .flowOn(coroutineContext)

    }

    private val matchesFlow: Flow<List<Any>> = createMatchesFlow(flowFilter = filterFlow)

    /**
     * Suspends for as long as the filter source keeps emitting, calling onNext with each regrouped
     * full list. Cancelling the calling coroutine stops it.
     */
    override suspend fun initializeMatchesFlowAndMapper(onNext: (List<Any>) -> Unit) {
        matchesFlow.collect { onNext(it) }
    }

    class MatchSportIdComparator : Comparator<MatchOfferItem> {
        override fun compare(a: MatchOfferItem, b: MatchOfferItem): Int {
            return compareValues(
                a.sportOffer.sport.getId(),
                b.sportOffer.sport.getId()
            )
        }
    }

    /**
     * Wraps another comparator and compares competition ids only on a tie. With
     * MatchSportIdComparator inside, this gives sport-then-competition order. compareValues orders
     * null before non-null.
     */
    class CompetitionTieBreakComparator(
        private val comparator: Comparator<MatchOfferItem>
    ) : Comparator<MatchOfferItem> {

        override fun compare(a: MatchOfferItem, b: MatchOfferItem): Int {
            val result = comparator.compare(a, b)
            if (result != 0) return result

            return compareValues(
                a.sportOffer.competition.getId(),
                b.sportOffer.competition.getId()
            )
        }
    }

    /**
     * Orders by sport id only, and equal sports keep their relative order in a stable sort.
     */
    class SportIdComparator : Comparator<MatchOfferItem> {
        override fun compare(a: MatchOfferItem, b: MatchOfferItem): Int {
            return compareValues(
                a.sportOffer.sport.getId(),
                b.sportOffer.sport.getId()
            )
        }
    }

    private inner class FilterStripFlow(
        private val source: Flow<SportOfferFilter>
    ) : Flow<SportOfferFilter> {
        override suspend fun collect(collector: FlowCollector<SportOfferFilter>) {
            source.collect(FilterStripCollector(collector))
        }

        private inner class FilterStripCollector(
            private val collector: FlowCollector<SportOfferFilter>
        ) : FlowCollector<SportOfferFilter> {
            /**
             * stripStagingFields is applied to each filter, giving one output per input.
             */
            override suspend fun emit(value: SportOfferFilter) {
                collector.emit(stripStagingFields(value))
            }
        }
    }

    private inner class SafePageSizeFlow(
        private val source: Flow<SportOfferFilter>,
        private val sportsRequestType: String
    ) : Flow<SportsRequest> {
        override suspend fun collect(collector: FlowCollector<SportsRequest>) {
            source.collect(SafePageSizeCollector(collector, sportsRequestType))
        }

        private inner class SafePageSizeCollector(
            private val collector: FlowCollector<SportsRequest>,
            private val sportsRequestType: String
        ) : FlowCollector<SportOfferFilter> {
            override suspend fun emit(value: SportOfferFilter) {
                // Each filter becomes one request with safePageSize applied. markLoadMoreIfShort
                // later compares the response against that adjusted page size.
                val sportsRequest =
                    SportsRequest(
                        sportOfferFilter = value.safePageSize(),
                        nextPath = sportsRequestType
                    )
                collector.emit(sportsRequest)
            }
        }
    }

    private inner class RequestFetchFunction(
        private val source: Flow<SportsRequest>
    ) {
        suspend fun collect(collector: FlowCollector<SportOfferHolder?>) {
            source.collect(RequestFetchCollector(collector))
        }

        private inner class RequestFetchCollector(
            private val collector: FlowCollector<SportOfferHolder?>
        ) : FlowCollector<SportsRequest> {
            override suspend fun emit(value: SportsRequest) {
                // The fetch runs inside safeRetryWithEmit on the downstream collector, which emits
                // the result.
                collector.safeRetryWithEmit {
                    InnerOfferFetcher(value).fetch()
                }
            }
        }

        private inner class InnerOfferFetcher(
            private val request: SportsRequest
        ) {
            suspend fun fetch(): SportOfferHolder? {
                val offer = backend.getInnerOffer(request)
                // Delegira update loadMore flag
                markLoadMoreIfShort(offer, request)
                return offer
            }
        }
    }

    private inner class HolderMappingFlow(
        private val source: Flow<SportOfferHolder?>
    ) : Flow<List<MatchOfferItem>> {
        override suspend fun collect(collector: FlowCollector<List<MatchOfferItem>>) {
            source.collect(HolderMappingCollector(collector))
        }

        private inner class HolderMappingCollector(
            private val collector: FlowCollector<List<MatchOfferItem>>
        ) : FlowCollector<SportOfferHolder?> {
            override suspend fun emit(value: SportOfferHolder?) {
                // A null holder throws NullPointerException at !!, which ends the collection.
                val items = toMatchItems(value!!)
                collector.emit(items)
            }
        }
    }

    private inner class ItemGroupingFlow(
        private val source: Flow<List<MatchOfferItem>>,
        private val sportsRequestType: String,
        private val groupingType: Boolean
    ) : Flow<List<Any>> {
        override suspend fun collect(collector: FlowCollector<List<Any>>) {
            source.collect(ItemGroupingCollector(collector, sportsRequestType, groupingType))
        }

        private inner class ItemGroupingCollector(
            private val collector: FlowCollector<List<Any>>,
            private val sportsRequestType: String,
            private val groupingType: Boolean
        ) : FlowCollector<List<MatchOfferItem>> {
            override suspend fun emit(value: List<MatchOfferItem>) {
                val grouped = when {
                    // "/tsp" is checked first, so groupingType is ignored for that path.
                    sportsRequestType == "/tsp" -> buildSpecialGroupHeaders(value)
                    groupingType -> buildSportAndCompetitionHeaders(value)
                    else -> buildCompetitionHeaders(value)
                }
                collector.emit(grouped)
            }
        }
    }

    private inner class SportSelectionFilterFlow(
        private val source: Flow<SportBetFilter>
    ) : Flow<SportBetFilter> {
        override suspend fun collect(collector: FlowCollector<SportBetFilter>) {
            source.collect(SportSelectionFilterCollector(collector))
        }

        private inner class SportSelectionFilterCollector(
            private val collector: FlowCollector<SportBetFilter>
        ) : FlowCollector<SportBetFilter> {
            override suspend fun emit(value: SportBetFilter) {
                val sportIds = value.selectedSportsFilter.sportIds
                // Drops filters whose selected sport ids are null or empty, so nothing is fetched
                // until a sport is selected.
                if (!sportIds.isNullOrEmpty()) {
                    collector.emit(value)
                }
            }
        }
    }

    private inner class AllSportIdsFilterFlow(
        private val source: Flow<SportBetFilter>
    ) : Flow<SportBetFilter> {
        override suspend fun collect(collector: FlowCollector<SportBetFilter>) {
            source.collect(AllSportIdsFilterCollector(collector))
        }

        private inner class AllSportIdsFilterCollector(
            private val collector: FlowCollector<SportBetFilter>
        ) : FlowCollector<SportBetFilter> {
            override suspend fun emit(value: SportBetFilter) {
                val allSportIds = value.allSportIds
                // Passes a filter only when allSportIds is null or empty. A filter that carries
                // all-sport ids is dropped.
                if (allSportIds.isNullOrEmpty()) {
                    collector.emit(value)
                }
            }
        }
    }

    private inner class PreMatchTypeFlow(
        private val source: Flow<SportBetFilter>
    ) : Flow<SportBetFilter> {
        override suspend fun collect(collector: FlowCollector<SportBetFilter>) {
            source.collect(PreMatchTypeCollector(collector))
        }

        private inner class PreMatchTypeCollector(
            private val collector: FlowCollector<SportBetFilter>
        ) : FlowCollector<SportBetFilter> {
            override suspend fun emit(value: SportBetFilter) {
                // Replaces whatever offer type and medium the filter had with pre-match values on
                // a copy, leaving the incoming filter unchanged.
                collector.emit(
                    value.copy(
                        offerType = OfferType.PRE_MATCH,
                        offerMedium = "PRE_MATCH".toMedium()
                    )
                )
            }
        }
    }

    private inner class SportOfferBuilderFlow(
        private val source: Flow<SportBetFilter>
    ) : Flow<SportOfferFilter> {
        override suspend fun collect(collector: FlowCollector<SportOfferFilter>) {
            source.collect(SportOfferBuilderCollector(collector))
        }

        private inner class SportOfferBuilderCollector(
            private val collector: FlowCollector<SportOfferFilter>
        ) : FlowCollector<SportBetFilter> {
            override suspend fun emit(value: SportBetFilter) {
                // Builds a fresh SportOfferFilter from each incoming filter.
                collector.emit(SportOfferFilter().builder(value))
            }
        }
    }
}
