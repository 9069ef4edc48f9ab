/*
 * Builds the home screen's special-offers menu as a flow of OfferItem lists. In observeRefresh,
 * each refresh signal or time-range change restarts a combine of three sources: parent rows from
 * the backend's special offer, the favourite-competitions section and one predefined-tickets
 * entry, joined in that order. Building parent rows also writes the top-league filter onto the
 * backend, so topLeagueFilter is set only once this flow is collected.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.predefinedTickets.PredefinedTicketsBackend
import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.common_data.network.sportbet.FilterType
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.common_data.network.sportbet.applyTimeRange
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.models.offer.OfferType
import kotlinx.coroutines.flow.*
import kotlin.coroutines.CoroutineContext

class SpecialItemsDataFlowImpl  (
    val backend : SportBetBackend,
    val predefinedTicketsBackend: PredefinedTicketsBackend,
    private val coroutineContext: CoroutineContext
) : SpecialItemsDataFlow  {

    /**
     * Each time range from the backend becomes a pre-match filter; specialItemsFlow collects this
     * afresh on every restart.
     */
    private val timeRangeFlow: Flow<SportOfferFilter> = backend.timeRangeFilter
        .map {filterTimeRange ->
            SportOfferFilter().builder(filterTimeRange, offerType = OfferType.PRE_MATCH)
        }

    /**
     * On success this gives one "Bonus tiketi" entry; on an exception it emits an empty list, so
     * the combine still receives a value.
     */
    private fun createSpecialOffersFlow(): Flow<List<OfferItem>> {
        return flow {
            safeRetryWithEmit { predefinedTicketsBackend.loadOffer() }
        }.map { items ->
            buildPredefinedSection(items)
        }
            .catch { emit(emptyList()) }
            .flowOn(coroutineContext)
    }

    private fun createOfferFilter(competitionIds: List<Long>, range: TimeRange): SportOfferFilter {
        val sportOfferFilter = SportOfferFilter()
        sportOfferFilter.competitionIds = competitionIds
        sportOfferFilter.applyTimeRange(range)
        return sportOfferFilter
    }

    /**
     * When the user is logged in, this gives a placeholder with match count 0; when logged out, it
     * gives an empty list.
     */
    private fun createFavouritesSection(): List<OfferItem> {
        val offers = mutableListOf<OfferItem>()

        if (backend.user.isLoggedIn) {
            val child = SportOffer().apply {
                pageOfferType = "FAVOURITES_CUSTOM"
                name = "Omiljene lige"
                matchCount = 0
            }
            offers += SpecialOfferItem(child, null)
        }

        return offers
    }


    /**
     * Chains two requests: the favourite competition ids, then their inner offer under
     * "/competitions" across all days. A null or empty id list is dropped by the filter, so only
     * the onStart placeholder is emitted.
     */
    private fun createMenuItemsFlow(): Flow<List<OfferItem>> {
        return flow {
            safeRetryWithEmit { backend.getFavouriteCompetitions() }
        }
            .filter { ids -> !ids.isNullOrEmpty() }
            .map { ids -> createOfferFilter(ids!!, TimeRange.ALL_DAYS) }
            .transform { filter ->
                safeRetryWithEmit { backend.getInnerOffer(SportsRequest(sportOfferFilter = filter, nextPath = "/competitions")) }
            }
            .map { offer -> buildExpandableSection(offer) }
            .catch { emptyList<OfferItem>() }
            .flowOn(coroutineContext)
    }

    /**
     * Wraps the competitions in one expandable favourites row whose count is the sum of its
     * children's counts: counts of 3 and 5 give 8.
     */
    private fun buildExpandableSection(holder: SportOfferHolder): List<ExpandableMenuSectionItem> {
        return listOf(
            ExpandableMenuSectionItem(
                sportBetBackend = backend,
                item = SportOffer().apply {
                    pageOfferType = "FAVOURITES_CUSTOM"
                    name = "Omiljene lige"
                    matchCount = holder.items?.sumOf { it.matchCount } ?: 0
                },
                expandable = true,
                innerItems = holder.items.map { sportOffer ->
                    ChildMenuSectionItem(
                        childItem = sportOffer,
                        multiSelectionType = SelectionMode.MULTI_SINGLE_SPORT_SELECT,
                        sectionType = HomeSection.SPECIAL,
                        favourite = true
                    )
                }
            )
        )
    }

    /**
     * MATCHES_OFFER, TOP_ODDS and TSP become single rows; every other type becomes expandable, and
     * each row then goes through applyTopLeagueFilter.
     */
    private fun buildParentSections(holder: SportOfferHolder): List<ParentMenuSectionItem> {
        return holder.items
            .map { sportOffer ->
                when (sportOffer.pageOfferType) {
                    in arrayOf("MATCHES_OFFER", "TOP_ODDS", "TSP") -> SingleMenuSectionItem(sportOffer)
                    else -> ExpandableMenuSectionItem(
                        sportBetBackend = backend,
                        item = sportOffer
                    )
                }
            }
            .onEach(::applyTopLeagueFilter)
    }

    /**
     * The count is the number of loaded tickets, or 0 for a null list.
     */
    private fun buildPredefinedSection(list: ArrayList<*>?): List<SingleMenuSectionItem> {
        val sportOffer = SportOffer().apply {
            pageOfferType = "PREDEFINED_TICKETS_CUSTOM"
            name = "Bonus tiketi"
            matchCount = list?.size ?: 0
        }
        return listOf(SingleMenuSectionItem(sportOffer))
    }

    /**
     * Only TOP_LEAGUE rows write to the backend; when several rows have that type, the last one
     * overwrites the others.
     */
    private fun applyTopLeagueFilter(item: OfferItem) {
        if (item is BaseMenuSectionItem) {
            if (item.sportOffer.pageOfferType == "TOP_LEAGUE") {
                backend.topLeagueFilter = Pair(
                    item.sportOffer.filter,
                    item.sportOffer.nextStepPath
                )
            }
        }
    }


    /**
     * Each filter starts a fresh special-offer request, and its result is mapped to parent rows in
     * the injected context.
     */
    private val specialItemsFlow = timeRangeFlow
        .transform { filter ->
            safeRetryWithEmit { backend.getSpecialOffer(defaultSportsRequest(filter)) }
        }
        .map(::buildParentSections)
        .flowOn(coroutineContext)


    /**
     * Refresh signals pass only if their type is valid for FAVORITES; the latest time range is the
     * only value kept. flatMapLatest cancels the previous inner combine when either source emits.
     */
    override fun observeRefresh(): Flow<List<OfferItem>> =
        backend.forceUpdateFilter
            .filter { it.type.validOnly(FilterType.FAVORITES) }
            .combine(backend.timeRangeFilter) { forceUpdateFilter, filterTimeRange ->
                filterTimeRange
            }
            .flatMapLatest {

                // combine emits nothing until all three flows have emitted once, then emits again
                // whenever any one of them changes.
                combine(
                    specialItemsFlow,
                    // The favourites entry is emitted first so that combine can start before loading ends
                    createMenuItemsFlow().onStart { emit(createFavouritesSection()) },
                    createSpecialOffersFlow()
                ) { specialItems, menuItems, specialOffers ->
                    specialItems + menuItems + specialOffers
                }
            }

}
