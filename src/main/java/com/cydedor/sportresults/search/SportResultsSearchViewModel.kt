/*
 * Drives the sport results search screen through a single MutableStateFlow of
 * SportResultsSearchUiState, which it exposes read-only. updateQuery calls the search use case,
 * derives the sport list, maps competitions to UI models, and stores both the whole offer and the
 * subset for the first sport found. selectSport and toggleExpand then rework that stored state
 * synchronously. toggleFavourite passes a timestamped FavoriteData to its use case. Asynchronous
 * work goes through BaseViewModel.execute with the injected dispatcher, and a generation counter
 * lets only the latest query write its results.
 */
package com.cydedor.sportresults.search

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.common.SportData
import com.cydedor.data.usecase.sport.results.SearchSportResultsUseCase
import com.cydedor.data.usecase.sport.results.ToggleSportResultFavoriteDataUseCase
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel
import com.cydedor.sportresults.models.SportResultsMatchUiModel
import com.cydedor.sportresults.models.formatResultsOverviewMatchTime
import com.cydedor.sportresults.models.getPeriodLabels
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SportResultsSearchViewModel @Inject constructor(
    private val searchSportResultsUseCase: SearchSportResultsUseCase,
    private val toggleSportResultFavoriteDataUseCase: ToggleSportResultFavoriteDataUseCase,
    @IoDispatcher private val coroutineContext: CoroutineDispatcher,
) : BaseViewModel(coroutineContext) {

    private val _sportResultsSearchUiState = MutableStateFlow(SportResultsSearchUiState())
    /**
     * Each updateQuery call increments this counter. A search result is applied only while its
     * captured value still equals the counter, so replies from superseded queries are dropped.
     */
    private val queryGeneration = AtomicLong(0L)
    init {
        getResultsOffer()
    }

    val sportResultsSearchUiState: StateFlow<SportResultsSearchUiState>
        get() = _sportResultsSearchUiState

    /**
     * Takes each competition's sport from its first match and skips competitions whose matches are
     * null or empty. It then removes duplicates, keeping first-seen order, and returns null only
     * when the input is null.
     */
    private fun extractSports(competitionData: List<CompetitionData>?): List<SportData>? {
        return competitionData
            ?.mapNotNull { it.matches?.firstOrNull()?.sport }
            ?.distinct()
    }

    /**
     * Sets isLoading in block and waits two seconds. In blockOnMain it clears isLoading and sets
     * filteredBySportSearchOffer to an empty list.
     */
    private fun getResultsOffer() {
        execute(
            block = {
                _sportResultsSearchUiState.update { it.copy(isLoading = true) }
                delay(2000)
            }, blockOnMain = {
                _sportResultsSearchUiState.update {
                    it.copy(
                        isLoading = false,
                        filteredBySportSearchOffer = listOf()
                    )
                }
            }
        )
    }

    private fun mapToSearchOffer(dataOrNull: List<CompetitionData>?): List<SportResultsCompetitionUiModel>? {
        return dataOrNull?.map { competition ->
            SportResultsCompetitionUiModel(
                competition = competition,
                matches = competition.matches?.map { match ->
                    SportResultsMatchUiModel(
                        match = match,
                        timeFormatted = match.formatResultsOverviewMatchTime(),
                        periodLabels = match.getPeriodLabels()
                    )
                }
            )
        }
    }

    /**
     * Filters wholeOffer rather than the current subset, so switching sports always starts from
     * the full result set. As a result, isExpanded flags set in the subset are replaced by those
     * held in wholeOffer.
     */
    fun selectSport(sportId: Long) {
        val selectedSport = _sportResultsSearchUiState.value.wholeOffer.filter { competition ->
            competition.matches?.firstOrNull()?.match?.sport?.id == sportId
        }

        _sportResultsSearchUiState.update {
            it.copy(
                selectedSportId = sportId,
                filteredBySportSearchOffer = selectedSport
            )
        }
    }

    /**
     * Flips isExpanded only for competitions with the given id in the filtered list and leaves
     * wholeOffer untouched. The list is read before update, so the lambda maps this snapshot.
     */
    fun toggleExpand(competitionId: Long) {
        val currentCompetitionList = _sportResultsSearchUiState.value.filteredBySportSearchOffer

        _sportResultsSearchUiState.update {
            it.copy(
                filteredBySportSearchOffer = currentCompetitionList
                    .filterIsInstance<SportResultsCompetitionUiModel>()
                    .map { c ->
                        if (c.competition.id == competitionId)
                            c.copy(isExpanded = !c.isExpanded)
                        else
                            c
                    }
            )
        }
    }

    fun toggleFavourite(match: MatchData) {
        execute(
            block = {
                val data = FavoriteData(match.id,System.currentTimeMillis())

                toggleSportResultFavoriteDataUseCase.execute(data)
            },
        )
    }

    fun updateQuery(query: String) {
        val generation = queryGeneration.incrementAndGet()
        execute(
            block = {
               val params = SportResultsFetchParams(0L, 0L, 1, 10, emptyList(), query = query)

                val result = searchSportResultsUseCase.execute(params)

                if (result.isSuccess) {
                    // Only a successful result changes state. A failed search leaves the previous
                    // results as they were.
                    val sports = extractSports(result.data)
                    // If no sport is found because the data is null, empty or has no matches, the
                    // id falls back to -1L. The filter below then keeps only competitions whose
                    // sport id equals -1L.
                    val selectedSportId = sports?.firstOrNull()?.id ?: -1L

                    val mappedAllCompetition = mapToSearchOffer(result.data)

                    val allCompetition = mappedAllCompetition
                        ?: emptyList()

                    val filtered = allCompetition.filter { competition ->
                        competition.matches?.firstOrNull()?.match?.sport?.id == selectedSportId
                    }

                    _sportResultsSearchUiState.update {
                        // Drops this result if another updateQuery started in the meantime. For
                        // example, if "ab" (generation 1) and "abc" (generation 2) are both in
                        // flight, the reply for generation 1 is ignored even when it arrives last.
                        if (generation != queryGeneration.get()) it else it.copy(
                            sports = sports ?: emptyList(),
                            selectedSportId = selectedSportId,
                            query = query,
                            wholeOffer = allCompetition,
                            filteredBySportSearchOffer = filtered
                        )
                    }
                }
            },
        )
    }
}
