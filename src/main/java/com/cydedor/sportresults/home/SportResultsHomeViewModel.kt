/*
 * Drives the sport results home screen from one MutableStateFlow of UI state, which holds the
 * header (date, sport, match status, page) and the competition offer. A date change is copied into
 * _timeFilter, and the collector in init then reloads the sports list, picks a sport, loads its
 * first page and subscribes the socket. Selecting a sport or a status reloads the offer directly,
 * and loadMore asks for the next page. Socket pushes and favourite emissions are merged into the
 * current offer inside update, so each changes only the matches or flags it concerns. Date setters
 * write the header before _timeFilter because fetchSports reads the date from the state.
 */
package com.cydedor.sportresults.home

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.common.MatchStatus
import com.cydedor.data.usecase.sport.common.SocketResultsOddChangeData
import com.cydedor.data.usecase.sport.common.formatResultsOverviewMatchTime
import com.cydedor.data.usecase.sport.common.getServerType
import com.cydedor.data.usecase.sport.common.toParticipantData
import com.cydedor.data.usecase.sport.results.ChangeSportResultSubscriptionUseCase
import com.cydedor.data.usecase.sport.results.CreateSportResultSocketConnectionUseCase
import com.cydedor.data.usecase.sport.results.GetSportResultAllFavoritesMatchDataUseCase
import com.cydedor.data.usecase.sport.results.GetSportResultMatchDataUseCase
import com.cydedor.data.usecase.sport.results.GetSportResultSportDataUseCase
import com.cydedor.data.usecase.sport.results.ObserveSportResultChangeUseCase
import com.cydedor.data.usecase.sport.results.ObserveSportResultFavoriteDataUseCase
import com.cydedor.data.usecase.sport.results.ToggleSportResultFavoriteDataUseCase
import com.cydedor.data.usecase.sport.results.model.SocketPushTopicParams
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import com.cydedor.data.usecase.sport.results.model.SportResultsSocketParams
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel
import com.cydedor.sportresults.models.SportResultsMatchUiModel
import com.cydedor.sportresults.models.getPeriodLabels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SportResultsHomeViewModel @Inject constructor(
    @IoDispatcher private val coroutineContext: CoroutineDispatcher,
    private val getSportsDataUseCase: GetSportResultSportDataUseCase,
    private val getSportResultMatchDataUseCase: GetSportResultMatchDataUseCase,
    private val toggleSportResultFavoriteDataUseCase: ToggleSportResultFavoriteDataUseCase,
    private val getSportResultAllFavoritesMatchDataUseCase: GetSportResultAllFavoritesMatchDataUseCase,
    private val observeSportResultFavoriteDataUseCase: ObserveSportResultFavoriteDataUseCase,
    private val createSportResultSocketConnectionUseCase: CreateSportResultSocketConnectionUseCase,
    private val observeSportResultChangeUseCase: ObserveSportResultChangeUseCase,
    private val changeSportResultSubscriptionUseCase: ChangeSportResultSubscriptionUseCase,

    ) : BaseViewModel(coroutineContext) {

    /**
     * Holds all screen state. The methods below change it through update with copy, and the UI
     * reads it via getSportResultsHomeUiState.
     */
    private val _sportResultsHomeUiState: MutableStateFlow<SportResultsHomeUiState> = MutableStateFlow(SportResultsHomeUiState())
    /**
     * Mirrors headerData.selectedDate and is collected only in init to trigger fetchSports. As a
     * StateFlow it drops a value equal to the current one, so setting the same day again causes no
     * reload.
     */
    private val _timeFilter: MutableStateFlow<Long> = MutableStateFlow(_sportResultsHomeUiState.value.headerData.selectedDate)

    init {
        // A StateFlow collector gets the current value first, so this fetches once at start and
        // again after each distinct date. Favourites observation is started before the collection
        // begins.
        execute(block = {
            observeFavorites()
            _timeFilter.collect{
                fetchSports()
            }
        })

        // Opens the socket connection before observing pushes on the QUEUE_TO_USER topic. Each
        // push is merged into whatever offer is current when update runs.
        execute(block = {
            createSportResultSocketConnectionUseCase.execute(Unit)
            observeSportResultChangeUseCase.execute(
                SportResultsSocketParams(
                    pushTopic = SocketPushTopicParams.QUEUE_TO_USER
                )
            ).collect { result ->
                _sportResultsHomeUiState.update {
                    it.copy(
                        resultOffer = updateResultOfferWithMatch(
                            it.resultOffer,
                            result.data
                        )
                    )
                }
            }
        })
    }

    /**
     * Returns the same competition instance when none of its matches has the pushed eventId.
     * Otherwise it copies the competition with each match passed through updateMatchData, which
     * alters only the match whose id equals eventId.
     */
    private fun changeCompetitionData(
        competitionData: SportResultsCompetitionUiModel,
        socketMatchData: SocketResultsOddChangeData
    ): SportResultsCompetitionUiModel {
        return if (matchIsPresent(competitionData, socketMatchData)) {
            competitionData.copy(
                matches = competitionData.matches?.map {
                    updateMatchData(it, socketMatchData)
                }
            )
        } else {
            competitionData
        }
    }

    /**
     * Loads the sports for the selected day, picks the sport to show, then requests its offer and
     * its subscription. The range covers the whole day in milliseconds: for selectedDate 0, toDate
     * is 0 + 86_400_000 - 1 = 86_399_999.
     */
    private fun fetchSports() {
        execute(block = {
            val selectedDate = _sportResultsHomeUiState.value.headerData.selectedDate
            val toDate =  selectedDate + 1.days.inWholeMilliseconds - 1
            val response = getSportsDataUseCase.execute(
                params = SportResultsFetchParams(
                    fromTime = selectedDate,
                    toTime = toDate,
                    currentPage = 0,
                    pageSize = 100,
                )
            ).data
            var tempSportId =
                _sportResultsHomeUiState.value.headerData.selectedSportId //fetch selected tab id
            if (response.none { it.id == tempSportId }) {
                // Falls back to the first returned sport when the stored id is not in the list.
                // For example, the favourites id -1L set by selectSport is replaced here unless a
                // sport has that id, so a date change moves the view to a sport.
                tempSportId =
                    response.first().id
            }
            getResultsOffer(tempSportId)

            sendRealTimeSubscription(tempSportId)

            _sportResultsHomeUiState.update {
                // getResultsOffer gets tempSportId passed in because this update, which stores it
                // as selectedSportId, runs only afterwards. Paging restarts at 0 with the new
                // sports list.
                it.copy(
                    headerData = it.headerData.copy(
                        sports = response,
                        selectedSportId = tempSportId,
                        currentPage = 0
                    ),
                )
            }
        })
    }

    /**
     * Fetches all favourite matches and maps them to competitions sorted with SportIdComparator.
     * sortedWith is stable, so competitions of the same sport keep the order they came in. A
     * failed call yields an empty list.
     */
    private suspend fun getFavorites(): List<SportResultsCompetitionUiModel> {

        val promise = getSportResultAllFavoritesMatchDataUseCase.execute()

        return if (promise.isSuccess) {
            mapToUiModel(
                promise.data
            ).sortedWith(SportIdComparator())
        } else emptyList()
    }

    /**
     * Backs the favourites tab: it clears the offer and shows loading, then shows the favourites.
     * It sets the header count to the matches actually returned, e.g. competitions with 3 and 2
     * matches give 5, and null matches add 0.
     */
    private fun getResultsFavoritesOffer() {
        execute(block = {

            _sportResultsHomeUiState.update {
                it.copy(
                    isLoading = true,
                    resultOffer = emptyList()
                )
            }

            val favoritesMatches = getFavorites()

            _sportResultsHomeUiState.update {
                it.copy(
                    headerData = it.headerData.copy(
                        favouritesUiDataModel = it.headerData.favouritesUiDataModel.copy(
                            matchCount = favoritesMatches.sumOf {
                                it.matches?.size ?: 0
                            }
                        )
                    ),
                    isLoading = false,
                    resultOffer = favoritesMatches
                )
            }
        })
    }

    /**
     * Loads page 0 for one sport using the header's date, match status and page size. The default
     * reads the stored sport id, so callers that have just stored it may omit the argument. The
     * offer is cleared and loading shown first. A failure, or null data on success, leaves the
     * offer empty. Here toDate subtracts a whole second, so selectedDate 0 gives 86_399_000.
     */
    private fun getResultsOffer(sportId: Long = getSelectedSportId()) {
        execute(block = {

            _sportResultsHomeUiState.update {
                it.copy(
                    isLoading = true,
                    resultOffer = emptyList()
                )
            }

            val sportResultsHomeUiState = _sportResultsHomeUiState.value


            val selectedDate = sportResultsHomeUiState.headerData.selectedDate

            val toDate = selectedDate + 1.days.inWholeMilliseconds - 1.seconds.inWholeMilliseconds

            val selectedMatchStatus =
                sportResultsHomeUiState.headerData.selectedMatchStatus

            val pageSize = sportResultsHomeUiState.headerData.pageSize

            val promise =
                getSportResultMatchDataUseCase.execute(
                    params = SportResultsFetchParams(
                        fromTime = selectedDate,
                        toTime = toDate,
                        currentPage = 0,
                        pageSize = pageSize,
                        sportIds = listOf(sportId),
                        matchStatusType = selectedMatchStatus,
                    )
                )

            if (promise.isSuccess) {
                _sportResultsHomeUiState.update {
                    it.copy(
                        isLoading = false,
                        resultOffer = promise.data?.let { data -> mapToUiModel(data) } ?: emptyList()
                    )
                }
            } else {
                _sportResultsHomeUiState.update {
                    it.copy(
                        isLoading = false,
                        resultOffer = emptyList()
                    )
                }
            }
        })
    }

    private fun getSelectedSportId(): Long {
        return _sportResultsHomeUiState.value.headerData.selectedSportId
    }


    /**
     * Rebuilds every competition with each match's isFavourite taken from whether its id is among
     * the favourite ids. Removed favourites are therefore cleared as well as new ones set.
     * Competitions with null matches keep null.
     */
    private fun markFavourites(
        offer: List<SportResultsCompetitionUiModel>,
        favoritesData: List<FavoriteData>
    ): List<SportResultsCompetitionUiModel> {
        val favoritesIds = favoritesData.map { it.id }
        return offer.map { competition ->
            competition.copy(
                matches = competition.matches?.map { match ->
                    markIsFavorite(
                        match,
                        favoritesIds
                    )
                }
            )
        }
    }

    private fun markIsFavorite(
        match: SportResultsMatchUiModel,
        favoritesIds: List<Long>
    ): SportResultsMatchUiModel {
        return match.copy(
            match = match.match.copy(isFavourite = favoritesIds.contains(match.match.id))
        )
    }

    /**
     * Compares with true so that a competition whose matches list is null counts as not containing
     * the event.
     */
    private fun matchIsPresent(
        competitionData: SportResultsCompetitionUiModel,
        socketMatchData: SocketResultsOddChangeData
    ) = competitionData.matches?.any { it.match.id == socketMatchData.eventId } == true

    /**
     * Keeps favourite flags and the header favourites count in step with the favourites flow.
     * Failed emissions are skipped, leaving the previous marks. The count here is the number of
     * favourite entries, not of loaded matches.
     */
    private fun observeFavorites() {
        execute(block = {
            observeSportResultFavoriteDataUseCase.execute().collect {
                if (it.isSuccess) {
                    val favoritesData = it.data
                    val favoritesCount = favoritesData.size
                    // The offer is read inside update, so a socket or load update landing meanwhile
                    // is marked, not overwritten.
                    _sportResultsHomeUiState.update { state ->
                        state.copy(
                            headerData = state.headerData.copy(
                                favouritesUiDataModel = state.headerData.favouritesUiDataModel.copy(
                                    matchCount = favoritesCount
                                )
                            ),
                            resultOffer = markFavourites(state.resultOffer, favoritesData)
                        )
                    }
                }
            }
        })
    }

    /**
     * Subscribes the socket to pushes for the given sport. selectSport does not call this for the
     * favourites id -1L.
     */
    private fun sendRealTimeSubscription(sportId: Long) {
        execute(block = {
            changeSportResultSubscriptionUseCase.execute(
                params = SportResultsSocketParams(
                    sportIds = listOf(sportId)
                )
            )
        })
    }

    /**
     * Only the match whose id equals the push's eventId changes. Its participants are rebuilt by
     * updateResults, the time text comes from the push, and the period labels are recomputed from
     * the updated match so they fit the new scores.
     */
    private fun updateMatchData(
        matchData: SportResultsMatchUiModel,
        socketMatchData: SocketResultsOddChangeData
    ): SportResultsMatchUiModel {
        return if (matchData.match.id == socketMatchData.eventId) {
            val newdata = updateResults(matchData.match, socketMatchData)
            matchData.copy(
                match = newdata,
                timeFormatted = socketMatchData.formatResultsOverviewMatchTime(),
                periodLabels = newdata.getPeriodLabels()
            )
        } else {
            matchData
        }
    }

    /**
     * Applies one push to every competition in the offer; competitions without the event come back
     * unchanged.
     */
    private fun updateResultOfferWithMatch(
        items: List<SportResultsCompetitionUiModel>,
        socketMatchData: SocketResultsOddChangeData
    ): List<SportResultsCompetitionUiModel> {
        return items.map { competitionData ->
            changeCompetitionData(competitionData, socketMatchData)
        }
    }

    /**
     * Rebuilds home and visitor from the pushed result, passing 1 to getServerType for home and 2
     * for visitor. A null participant stays null.
     */
    private fun updateResults(
        match: MatchData,
        socketMatchData: SocketResultsOddChangeData
    ): MatchData {
        return match.copy(
            home = match.home?.toParticipantData(
                responseResult = socketMatchData.result,
                serverType = socketMatchData.getServerType(1)
            ),
            visitor = match.visitor?.toParticipantData(
                responseResult = socketMatchData.result,
                serverType = socketMatchData.getServerType(2)
            )
        )
    }

    /**
     * Steps back one day. The header is written before _timeFilter because the collector's
     * fetchSports reads selectedDate from the state; the reverse order would fetch the old day.
     * isEmptyList is reset so an earlier end-of-list mark does not carry over.
     */
    fun decreaseDate() {
        val date = _timeFilter.value
        // Taken from _timeFilter while the header subtracts from its own selectedDate. The two
        // agree because every date setter writes both with the same value.
        val now = date - 1.days.inWholeMilliseconds
        _sportResultsHomeUiState.update {
            it.copy(
                headerData = it.headerData.copy(
                    selectedDate = it.headerData.selectedDate - 1.days.inWholeMilliseconds
                ),
                isEmptyList = false
            )
        }
        _timeFilter.update {
            now
        }
    }

    /**
     * Read-only view of the screen state for the UI.
     */
    fun getSportResultsHomeUiState(): StateFlow<SportResultsHomeUiState> =
        _sportResultsHomeUiState

    /**
     * Moves one day forward, e.g. 0 becomes 86_400_000. Both the header and _timeFilter take the
     * value computed from _timeFilter, header first.
     */
    fun increaseDate() {
        val date = _timeFilter.value  + 1.days.inWholeMilliseconds
        _sportResultsHomeUiState.update {
            it.copy(
                headerData = it.headerData.copy(
                    selectedDate = date
                ),
                isEmptyList = false
            )
        }
        _timeFilter.update {
            date
        }
    }

    /**
     * Requests the page after headerData.currentPage with a fixed size of 10, for the stored
     * sport, date and status. Unlike getResultsOffer, it neither clears the offer nor shows
     * loading first. currentPage advances only on success, so a failed call asks for the same page
     * next time.
     */
    fun loadMore(){
        execute(block = {

            val sportResultsHomeUiState = _sportResultsHomeUiState.value


            val selectedDate = sportResultsHomeUiState.headerData.selectedDate

            val toDate = selectedDate + 1.days.inWholeMilliseconds - 1.seconds.inWholeMilliseconds

            val selectedSportId = sportResultsHomeUiState.headerData.selectedSportId

            val pageNo = sportResultsHomeUiState.headerData.currentPage + 1

            val selectedMatchStatus =
                sportResultsHomeUiState.headerData.selectedMatchStatus


            val promise =
                getSportResultMatchDataUseCase.execute(
                    params = SportResultsFetchParams(
                        fromTime = selectedDate,
                        toTime = toDate,
                        currentPage = pageNo,
                        pageSize = 10,
                        sportIds = listOf(selectedSportId),
                        matchStatusType = selectedMatchStatus,
                    )
                )

            if (promise.isSuccess) {
                // The repository returns all pages loaded so far, merged, so the result replaces
                // the offer; the header is read from the current state, so concurrent header
                // changes are kept.
                _sportResultsHomeUiState.update {
                    it.copy(
                        headerData = it.headerData.copy(
                            currentPage = pageNo
                        )
                    ,
                        isLoading = false,
                        resultOffer = promise.data?.let { data -> mapToUiModel(data) } ?: emptyList()
                    )
                }
            } else {
                val error = promise.error

                // An EMPTY_LIST network error keeps the offer already shown and only sets
                // isEmptyList. Any other error clears the offer.
                if(error is UIError.NetworkError && error.errorType == NetworkErrorType.EMPTY_LIST) {
                    _sportResultsHomeUiState.update {
                        it.copy(
                            isLoading = false,
                            isEmptyList = true
                        )
                    }
                } else {
                    _sportResultsHomeUiState.update {
                        it.copy(
                            isLoading = false,
                            resultOffer = emptyList()
                        )
                    }
                }
            }

        })

    }

    /**
     * Stores the status and restarts paging at 0, then reloads through the default sport id, which
     * reads the selection already stored.
     */
    fun selectMatchStatus(sportResultsMatchStatus: MatchStatus) {
        _sportResultsHomeUiState.update {
            it.copy(
                headerData = it.headerData.copy(
                    selectedMatchStatus = sportResultsMatchStatus,
                    currentPage = 0
                ),
                isEmptyList = false
            )
        }
        getResultsOffer()
    }



    /**
     * Stores the sport and resets paging. -1L selects favourites, loaded through
     * getResultsFavoritesOffer with no socket subscription. Any other id is subscribed to and
     * loaded.
     */
    fun selectSport(sportId: Long) {
        _sportResultsHomeUiState.update {
            it.copy(
                headerData = it.headerData.copy(
                    selectedSportId = sportId,
                    currentPage = 0
                ),
                isEmptyList = false
            )
        }

        if(sportId == -1L) {
            getResultsFavoritesOffer()
        } else {
            sendRealTimeSubscription(sportId)
            getResultsOffer(sportId)
        }
    }

    /**
     * Flips isExpanded for the competition with the given id and leaves the others unchanged.
     */
    fun toggleExpand(competitionId: Long) {
        val currentCompetitions = _sportResultsHomeUiState.value.resultOffer

        _sportResultsHomeUiState.update {
            it.copy(
                resultOffer = currentCompetitions.filterIsInstance<SportResultsCompetitionUiModel>().map { competition ->
                    if (competition.competition.id == competitionId) {
                        competition.copy(isExpanded = !competition.isExpanded)
                    } else {
                        competition
                    }
                }
            )
        }
    }

    /**
     * Sends the toggle with the match id and the current time. The state is not changed here;
     * flags and the count are set in observeFavorites from what its flow emits.
     */
    fun toggleFavourite(match: MatchData) {
        execute(block = {
            toggleSportResultFavoriteDataUseCase.execute(
                params = FavoriteData(
                    id = match.id,
                    timestamp = System.currentTimeMillis(),
                )
            )
        })
    }

    fun updateCalendarVisibility(isVisible: Boolean) {
        _sportResultsHomeUiState.update {
            it.copy(isCalendarVisible = isVisible)
        }
    }

    /**
     * Normalizes the picked time with getStartOfDay, then writes the header before _timeFilter so
     * that fetchSports reads the new day. Picking the stored day again leaves _timeFilter equal
     * and triggers no reload.
     */
    fun updateSelectedDate(selectedTime: Long) {
        val date = selectedTime.getStartOfDay()
        _sportResultsHomeUiState.update {
            it.copy(
                headerData = it.headerData.copy(
                    selectedDate = date
                ), isEmptyList = false
            )
        }
        _timeFilter.update {
            date
        }
    }
}
