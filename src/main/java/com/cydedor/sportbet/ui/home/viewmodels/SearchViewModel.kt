/*
 * Backs a search screen by merging matches from SearchMatchesDataFlowImpl, top leagues from
 * CompetitionsFeed and the backend's recent queries into one SearchViewState. Typed text goes
 * through updateQuery into a shared flow, which is debounced and then forwarded to the backend.
 * Each forwarded query and each match emission re-reads the recent-query list. All work runs
 * through BaseViewModel.execute on the injected IO dispatcher.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.CompetitionsFeed
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.SearchMatchesDataFlowImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class SearchViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    private val _searchMatchesDataFlow = SearchMatchesDataFlowImpl(
        sportBetBackend = sportBetBackend,
        coroutineContext = coroutineDispatcher,
    )

    private val _competitionsDataFlow = CompetitionsFeed(
        backend = sportBetBackend,
        offerType = OfferType.PRE_MATCH,
        coroutineContext = coroutineDispatcher,
    )

    /**
     * Each source writes only its own field through update and copy, so writers in different
     * coroutines don't overwrite each other's sections.
     */
    private val _searchOfferViewState: MutableStateFlow<SearchViewState> = MutableStateFlow(SearchViewState())

    /**
     * Has no replay buffer, so a query emitted before the collector in init subscribes is dropped.
     */
    private val querySharedFlow: MutableSharedFlow<String> = MutableSharedFlow()

    init {
        // Every new match list also refreshes lastSearchItems, since a search may have changed the
        // backend's recent queries.
        execute(
            block = {
                _searchMatchesDataFlow
                    .getMatchesFlow()
                    .onEach { collectLatestQuery() }
                    .wrapStateIn(emptyList())
                    .collect { items ->
                        _searchOfferViewState.update {
                            it.copy(matchItemsSection = items)
                        }
                    }
            }
        )

        // Fills the recent-query list once at startup, before any query is typed.
        collectLatestQuery()

        // The 500 ms debounce passes a value only after a pause: "a", "ab", "abc" typed within
        // half a second send just "abc". collectLatest cancels a still-running backend update when
        // a newer query arrives.
        execute(
            block = {
                querySharedFlow
                    .debounce { 500L }
                    .onEach { collectLatestQuery() }
                    .collectLatest { query ->
                        sportBetBackend.updateSearchQuery(query = query)
                    }
            }
        )
    }

    val betRadarBaseUrl: String
        get() = sportBetBackend.getBetRadarUrl()

    val searchOfferViewState: StateFlow<SearchViewState>
        get() = _searchOfferViewState

    fun getSubGames(sportId: Long, subGameId: Long): GameConfig? {
        return sportBetBackend.getSubGames(sportId, subGameId)
    }

    fun loadTopLeagues() {
        execute(
            block = {
                if (sportBetBackend.topLeagueFilter != null) {
                    // Runs only when the backend holds a top-league filter; its first part is cast
                    // to SportOfferFilter and its second to the String path.
                    _competitionsDataFlow.buildCompetitions(
                        originFilter = flowOf(sportBetBackend.topLeagueFilter!!.first as SportOfferFilter),
                        nextPath = sportBetBackend.topLeagueFilter!!.second as String,
                    ).collect { list ->
                        _searchOfferViewState.update {
                            // Keeps at most the first five leagues; a list of three stays whole.
                            it.copy(topLeagues = list.take(5))
                        }
                    }
                }
            }
        )
    }

    fun updateQuery(query:String) {
        execute(
            block = {
                querySharedFlow.emit(query)
            }
        )
    }

    /**
     * Reads sportBetBackend.lastQueries in block and writes that list into lastSearchItems from
     * blockOnMain.
     */
    private fun collectLatestQuery() {
        execute(
            block = { sportBetBackend.lastQueries },
            blockOnMain = { list ->
                _searchOfferViewState.update {
                    it.copy(lastSearchItems = list)
                }
            }
        )
    }

    /**
     * Every list defaults to empty, so the screen starts blank until each source emits.
     */
    data class SearchViewState(
        val matchItemsSection: List<OfferItem> = emptyList(),
        val topLeagues: List<OfferItem> = emptyList(),
        val lastSearchItems: List<String> = emptyList(),
    )

}
