/*
 * Holds the home offer screen's state as one HomeOfferViewState in a MutableStateFlow and turns
 * user actions into changes of the SportBetBackend filter. Two collectors started in init feed
 * that state: one takes each list of match items from MatchesDataFlowImpl and recomputes the
 * loading, empty and grouping flags, and the other mirrors every backend filter change. Most
 * actions call clearMatches first and then change the backend filter, so the fresh result comes
 * back through the first collector. singleRequestForSpecialMatches instead builds its own one-off
 * matches flow from a given filter and writes its results into the same fields.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.MatchesDataFlowImpl
import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.sport.filter.GetTimeRangeFilterDataUseCase
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.data.utility.ResourceProvider
import com.cydedor.data.utility.toWeekdayFormat
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.MatchOfferItem
import com.cydedor.sportbet.ui.home.MatchesDataFlow
import com.cydedor.sportbet.ui.home.ModalDialogInterface
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.models.MenuSportFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

private const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000L

@HiltViewModel
class SportsOfferViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    private val getTimeRangeFilterDataUseCase: GetTimeRangeFilterDataUseCase,
    private val resourceProvider: ResourceProvider,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(
    coroutineDispatcher
), ModalDialogInterface {
    /**
     * Owns the accumulated match items; clearMatches empties it so that pages from a previous
     * filter are not mixed into the next result.
     */
    private val _matchesDataFlow = MatchesDataFlowImpl(
        sportBetBackend,
        coroutineDispatcher
    )

    /**
     * Defaults start with isLoading true, so the screen shows loading until the first match result
     * clears it.
     */
    private val _homeOfferViewState = MutableStateFlow(HomeOfferViewState())
    /**
     * Applied at most once: updateOfferIfOneTimeFilterIsSet sends a SportOfferFilter built from it
     * to the backend and then sets it back to null.
     */
    private var oneTimeFilter: SportOfferFilter? = null

    init {
        // Each result from the matches flow replaces the whole match section and recomputes the
        // derived flags; clearing isLoading here is what lets loadMoreMatches request another
        // page.
        execute(
            block = {
                _matchesDataFlow.initializeMatchesFlowAndMapper { result ->
                    val matches = result.filterIsInstance<OfferItem>()
                    _homeOfferViewState.update { value ->
                        value.copy(
                            isLoading = false,
                            isEmpty = matches.isEmpty(),
                            matchItemsSection = matches,
                            isSpecialTSPOffer = checkSpecialTSPOffer(matches),
                            isMultipleSportsOffer = checkIsMultipleSportsOffer(matches),
                            firstItem = getFirstItem(matches)
                        )
                    }
                }
            },
        )

        // Mirrors every backend filter change into the state and switches the special game picker
        // off, so it must be re-enabled through updateGamePickerSpecialState after each filter
        // change.
        execute(
            block = {
                sportBetBackend.sportBetFilter.collect { filter ->
                    _homeOfferViewState.update { value ->
                        value.copy(
                            selectedTimeRange = filter.timeRange,
                            sportOfferFilter = filter,
                            specialGamePickerEnabled = false
                        )
                    }
                }
            }
        )
        // Only a successful load fills availableTimeRanges; on failure it keeps its empty default.
        getTimeRangeDataFilters()
    }

    /**
     * True when the match items span at least two sport ids; e.g. sport ids 1, 1, 5 give two
     * distinct ids and so true. Non-match items are ignored.
     */
    private fun checkIsMultipleSportsOffer(matches: List<OfferItem>) : Boolean {
        return matches.filterIsInstance<MatchOfferItem>().distinctBy { it.sportOffer.sport.id }.size > 1
    }

    /**
     * Returns false for an empty list or when any match item has a specialMatchGroupId of zero or
     * below, and true otherwise, including a non-empty list with no MatchOfferItem. Example:
     * groups 3 and 7 give true, while 3 and 0 give false.
     */
    private fun checkSpecialTSPOffer(matches: List<OfferItem>): Boolean {
        if(matches.isEmpty()) return false

        val matchItems = matches.filterIsInstance<MatchOfferItem>()
        if (matchItems.isNotEmpty()) {
            matchItems.forEach { matchItem ->
                if (matchItem.sportOffer.specialMatchGroupId <= 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Empties both the data flow's items and the visible section and sets isLoading, so stale
     * matches are not shown while the new filter's result loads; call it before changing the
     * backend filter.
     */
    private fun clearMatches() {
        _matchesDataFlow.clearItems()
        _homeOfferViewState.update { value ->
            value.copy(
                isLoading = true,
                matchItemsSection = emptyList()
            )
        }
    }

    /**
     * Offer of the first MatchOfferItem, skipping other item kinds; null when the list has none.
     */
    private fun getFirstItem(matches: List<OfferItem>): SportOffer? =
        (matches.filterIsInstance<MatchOfferItem>().firstOrNull())?.sportOffer

    private fun getTimeRangeDataFilters() {
        execute(
            block = {
                getTimeRangeFilterDataUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess()) {
                    // Only a successful result is stored; on failure the previous list of time
                    // ranges stays.
                    val data = result.data
                    _homeOfferViewState.update { value ->
                        value.copy(
                            availableTimeRanges = data.timeRangeList,
                        )
                    }
                }
            }
        )
    }

    /**
     * Compares only the first selected sport id for the current offer type with sportId; a null
     * offer type or a missing id list counts as not selected.
     */
    private fun isSportSelected(sportId: Long): Boolean {
        return when (val offerType = sportBetBackend.sportBetFilter.value.offerType) {
            OfferType.LIVE -> {
                sportBetBackend.sportBetFilter.value.selectedLiveSportsFilter?.sportIds?.let { sportIds ->
                    sportIds.first() == sportId
                } ?: false
            }
            OfferType.PRE_MATCH -> {
                sportBetBackend.sportBetFilter.value.selectedSportsFilter?.sportIds?.let { sportIds ->
                    sportIds.first() == sportId
                } ?: false
            }
            null -> false
        }
    }

    fun clearOfferAndPagination() {
        clearMatches()
    }

    fun getBetradarBaseUrl(): String = sportBetBackend.getBetRadarUrl()

    /**
     * Null when the backend has no sub game for this sport id and odd id.
     */
    fun getGameConfigNameByOdd(validFirstOdd: Odd, sportId: Long): String? {
        return sportBetBackend.getSubGames(sportId, validFirstOdd.id)?.name
    }

    fun getHomeOfferViewState(): StateFlow<HomeOfferViewState> {
        return _homeOfferViewState
    }

    /**
     * The five fixed ranges map directly to string resources; the multi-day ranges go to the else
     * branch.
     */
    fun getTimeRangeString(timeRange: TimeRange) = when (timeRange) {
        TimeRange.ONE_HOUR   -> resourceProvider.getString(StringResources.one_hour_label)
        TimeRange.THREE_HOURS-> resourceProvider.getString(StringResources.three_hours_label)
        TimeRange.TODAY      -> resourceProvider.getString(StringResources.today_label)
        TimeRange.TOMORROW   -> resourceProvider.getString(StringResources.tomorrow_label)
        TimeRange.ALL_DAYS   -> resourceProvider.getString(StringResources.all_days_label)
        else -> {
            val useWeekdays = listOf("germania", "kenija").contains("bosna")
            if (useWeekdays) {
                val now = System.currentTimeMillis()
                val offsetMs = when (timeRange) {
                    TimeRange.TWO_DAYS   -> 2 * 24 * 3_600_000L
                    TimeRange.THREE_DAYS -> 3 * 24 * 3_600_000L
                    else -> 4 * 24 * 3_600_000L
                }
                (now + offsetMs).toWeekdayFormat()
            } else {
                when (timeRange) {
                    TimeRange.TWO_DAYS   -> resourceProvider.getString(StringResources.two_days_label)
                    TimeRange.THREE_DAYS -> resourceProvider.getString(StringResources.three_days_label)
                    else ->
                        resourceProvider.getString(StringResources.three_days_label)
                }
            }
        }
    }


    fun loadMoreMatches() {
        // Ignores calls while a load is running; isLoading is set before the next page is
        // requested and cleared when the init collector receives the result.
        if (_homeOfferViewState.value.isLoading) return
        _homeOfferViewState.update { value ->
            value.copy(isLoading = true)
        }
        sportBetBackend.updatePagination()
    }

    fun loadNextSport() {
        sportBetBackend.updateNextSportIndex()
    }

    fun resetModals() {
        _homeOfferViewState.update { value ->
            value.copy(
                isSportMenuFilterOpen = false,
                isModalOpen = false
            )
        }
    }

    /**
     * Loads matches for one filter through a separate flow rather than the backend filter and
     * writes the results into the same view state fields as the init collector.
     */
    fun singleRequestForSpecialMatches(
        fullFilterObject: SportOfferFilter,
        isTSPPageOfferType: Boolean
    ) {
        // Clear all offer items for single request
        clearMatches()
        execute(
            block = {
                val isTspOffer = fullFilterObject.specialType > 0 && isTSPPageOfferType
                val moreThanOneSport = fullFilterObject.sportIds.size > 1

                if (isTspOffer || !moreThanOneSport) {
                    // TSP requests and single-sport requests are sent without sport ids, which
                    // changes the caller's filter object; e.g. specialType 2 with
                    // isTSPPageOfferType true clears the ids and uses /tsp, while grouping is
                    // asked for only when there is more than one sport.
                    fullFilterObject.sportIds = emptyList()
                }

                val fetchedMatches = _matchesDataFlow.createMatchesFlow(
                    flowOf(fullFilterObject),
                    sportsRequestType = if (isTspOffer) "/tsp" else "/matches",
                    groupingType = moreThanOneSport
                )
                fetchedMatches.collect { result ->
                    val matches = result.filterIsInstance<OfferItem>()
                    _homeOfferViewState.update { value ->
                        value.copy(
                            isLoading = false,
                            isEmpty = matches.isEmpty(),
                            matchItemsSection = matches,
                            isSpecialTSPOffer = checkSpecialTSPOffer(matches),
                            isMultipleSportsOffer = checkIsMultipleSportsOffer(matches),
                            firstItem = getFirstItem(matches)
                        )
                    }
                }
            }
        )
    }

    override fun toggleModal() {
        _homeOfferViewState.update { state ->
            state.copy(isModalOpen = !state.isModalOpen)
        }
    }

    fun toggleSportMenuFilter() {
        _homeOfferViewState.update { state ->
            state.copy(isSportMenuFilterOpen = !state.isSportMenuFilterOpen)
        }
    }


    fun updateGamePickerSpecialState(value: Boolean) {
        _homeOfferViewState.update {
            it.copy(specialGamePickerEnabled = value)
        }
    }

    fun updateOfferIfOneTimeFilterIsSet() {
        oneTimeFilter?.let { filter ->
            sportBetBackend.updateFilterFromResponse(SportOfferFilter(filter))
            oneTimeFilter = null
        }
    }

    /**
     * Switches the offer type with a forced update that resets the filter to sport id 1, today, no
     * sub games or competitions, an empty query and competition sorting.
     */
    fun updateOfferType(offerType: OfferType) {
        sportBetBackend.updateSportBetFilter(
            sportId = 1,
            subGameIds = emptyList(),
            competitionIds = emptyList(),
            timeRange = TimeRange.TODAY,
            offerType = offerType,
            query = "",
            sortType = SortType.COMPETITION,
            forceUpdate = true
        )
    }

    fun updateOfferWithFilterValues(
        expandSport: Long,
        selectedCompetitions: List<Long>,
        fullFilterObject: SportOfferFilter?
    ) {
        // Clear the existing requests if we change sport or competitions
        with(isSportSelected(expandSport)) {
            // Because && binds before ||, the list is cleared when competitions change for the
            // already selected sport or when another sport comes with no competitions; e.g. the
            // selected sport with [4] against stored [4, 9] clears, while another sport with [4]
            // does not.
            if (this@with && sportBetBackend.sportBetFilter.value.selectedCompetitionsFilter.competitionIds != selectedCompetitions ||
                !this@with && selectedCompetitions.isEmpty()
            ) {
                clearMatches()
            }
        }

        fullFilterObject?.let {
            // A full filter that has no competition ids or has a match type, and has no match ids,
            // is loaded by singleRequestForSpecialMatches, and the backend filter stays unchanged.
            if ((it.competitionIds.isEmpty() || it.matchTypeId != 0L)
                && it.matchIds.isEmpty()) {
                singleRequestForSpecialMatches(it, false)
                return
            }
        }
        // Prefers expandSport and selectedCompetitions when set and otherwise uses the full
        // filter's values, dropping ids of zero or below; e.g. selectedCompetitions [0, 12] sends
        // [12], and an empty list with full filter ids [3] sends [3]. The page resets to 0.
        sportBetBackend.updateSportBetFilter(
            sportId = expandSport.takeIf { it > 0 } ?: fullFilterObject?.sportIds?.firstOrNull(),
            competitionIds = selectedCompetitions.takeIf { it.isNotEmpty() }?.filter { it > 0 }
                ?: fullFilterObject?.competitionIds?.filter { it > 0 } ?: emptyList(),
            matchIds = fullFilterObject?.matchIds ?: emptyList(),
            timeRange = TimeRange.ALL_DAYS,
            currentPage = 0,
            matchTypeId = 0,
            forceUpdate = true
        )
    }

    fun updateSelectedSport(sportId: Int) {
        // Keeps the current list when the same sport is chosen again; only a different sport
        // clears it first.
        if (!isSportSelected(sportId.toLong()))
            clearMatches()
        sportBetBackend.updateSelectedSport(sportId = sportId.toLong())
    }

    fun updateSelectedSport(sportOffer: SportOffer) {
        // Same as the Int overload, but also passes the offer's match type id, or 0 when the offer
        // has no filter.
        if (!isSportSelected(sportOffer))
            clearMatches()
        sportBetBackend.updateSelectedSport(
            sportId = sportOffer.id,
            matchTypeId = sportOffer.filter?.matchTypeId ?: 0
        )
    }

    fun updateSortType(sortType: SortType) {
        // Clears only when the sort actually changes, so choosing the current sort again keeps the
        // list.
        if (sportBetBackend.sportBetFilter.value.sortType != sortType)
            clearMatches()
        sportBetBackend.updateSortType(sortType)
    }

    fun updateSportFilterWithMenuFilter(menuFilter: MenuSportFilter) {
        //Always clear offers since there will be new filter update
        clearMatches()

        // Uses the same fallbacks as updateOfferWithFilterValues, except that TOP_ODDS and
        // MOST_PLAYED pages always send no competition ids.
        sportBetBackend.updateSportBetFilter(
            sportId = menuFilter.expandedSport.takeIf { it > 0 }
                ?: menuFilter.fullFilterObject?.sportIds?.firstOrNull(),
            competitionIds = when (menuFilter.selectedOffer?.pageOfferType) {
                "TOP_ODDS", "MOST_PLAYED" -> emptyList()
                else -> menuFilter.selectedCompetitionIds.takeIf { list ->
                        list?.isNotEmpty() == true
                    }?.filter { it > 0 } ?: menuFilter.fullFilterObject?.competitionIds?.filter { it > 0 } ?: emptyList()
            },
            matchIds = menuFilter.fullFilterObject?.matchIds ?: emptyList(),
            timeRange = TimeRange.ALL_DAYS,
            currentPage = 0,
            matchTypeId = 0,
            forceUpdate = true
        )
    }

    fun updateTimeRange(timeRange: TimeRange) {
        sportBetBackend.updateTimeRange(timeRange)
    }

    /**
     * Same check as the Long overload, made against the offer's id.
     */
    private fun isSportSelected(sportOffer: SportOffer): Boolean {
        return when (val offerType = sportBetBackend.sportBetFilter.value.offerType) {
            OfferType.LIVE -> {
                sportBetBackend.sportBetFilter.value.selectedLiveSportsFilter?.sportIds?.let { sportIds ->
                    sportIds.first() == sportOffer.id
                } ?: false
            }
            OfferType.PRE_MATCH -> {
                sportBetBackend.sportBetFilter.value.selectedSportsFilter?.sportIds?.let { sportIds ->
                    sportIds.first() == sportOffer.id
                } ?: false
            }
            null -> false
        }
    }

    fun onPause() {

    }

    /**
     * Immutable snapshot of the home offer screen; every change goes through update with copy, so
     * concurrent writers keep each other's fields.
     */
    data class HomeOfferViewState(
        val isLoading: Boolean = true,
        val isEmpty: Boolean = false,
        val isSportMenuFilterOpen: Boolean = false,
        val isModalOpen: Boolean = false,
        val matchItemsSection: List<OfferItem> = emptyList(),
        val selectedTimeRange: com.cydedor.data.usecase.sport.filter.TimeRange = com.cydedor.data.usecase.sport.filter.TimeRange.TODAY,
        val availableTimeRanges: List<com.cydedor.data.usecase.sport.filter.TimeRange> = emptyList(),
        val sportOfferFilter: com.cydedor.common_data.network.sportbet.SportBetBackend.SportBetFilter? = null,
        val specialGamePickerEnabled: Boolean = false,
        val isSpecialTSPOffer: Boolean = false,
        val isMultipleSportsOffer: Boolean = false,
        val firstItem: SportOffer? = null,
    )
}
