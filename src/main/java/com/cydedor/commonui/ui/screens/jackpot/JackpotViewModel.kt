/*
 * Keeps all jackpot screen state in one StateFlow and offers the operations that change it. Active
 * jackpots come from four backend sources that are merged and added to one list, which then
 * becomes the slider items. Winners are loaded for the selected type and date window and turned
 * into JackpotWinner rows with formatted payouts. Each load adds to the list already held and
 * rebuilds the search filter from it. The period moves back two days with each updateFromTo call,
 * and search reads the filter built by the last winners load.
 */
package com.cydedor.commonui.ui.screens.jackpot

import com.cydedor.common_data.network.jackpot.JackpotBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.support.MoneyInputFormat
import com.cydedor.models.livebet.LiveBetJackpotResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

@HiltViewModel
class JackpotViewModel @Inject constructor(
    val jackpotBackend: JackpotBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {
    /**
     * Read from the backend on every access and never cached here.
     */
    val currency: String
        get() = jackpotBackend.getCurrency()
    /**
     * Starts empty and is replaced after each winners load, so a search before any load returns an
     * empty list.
     */
    private var jackpotFilter = JackpotWinnersFilter(emptyList())

    private val _jackpotViewState = MutableStateFlow(JackpotViewState())
    val jackpotViewState: StateFlow<JackpotViewState>
        get() = _jackpotViewState

    /**
     * Worked out on every access, so it reflects the groupation ID at the time of reading.
     */
    val jackpotWinnerTypes: List<JackpotWinnersType>
        get() {
            // Groupation 9 only offers casino and live jackpots
            if(jackpotBackend.getGroupationId() == 9){
                return listOf(JackpotWinnersType.CASINO, JackpotWinnersType.LIVE)
            }
            return JackpotWinnersType.entries.toList()
        }
    /**
     * With now = T, the window becomes [T − 172,800,000 ms, T]; the two clock reads are separate,
     * so the span can be a few milliseconds longer than two days.
     */
    fun resetFromTo(){
        _jackpotViewState.update {
            it.copy(
                currentFrom = (System.currentTimeMillis() - 2.days.inWholeMilliseconds),
                currentTo = (System.currentTimeMillis()),
            )
        }
    }
    // Shifts the period two days further into the past
    fun updateFromTo(){
        // The new end is the old start, so calls give adjoining windows: [T−2d, T] becomes [T−4d,
        // T−2d], then [T−6d, T−4d].
        _jackpotViewState.update {
            it.copy(
                currentFrom = (_jackpotViewState.value.currentFrom - 2.days.inWholeMilliseconds),
                currentTo = (_jackpotViewState.value.currentFrom),
            )
        }
    }

    /**
     * Unlike emptyWinnersList, this also clears allJackpots, so the next getAllActiveJackpots does
     * not add duplicates; slider items, the query and the filter stay as they are.
     */
    fun clearState() {
        _jackpotViewState.update {
            it.copy(
                winnersList = emptyList(),
                allJackpots = emptyList(),
                filteredWinners = emptyList()
            )
        }
    }
    fun emptyWinnersList(){
        _jackpotViewState.update {
            it.copy(
                winnersList = arrayListOf(),
                filteredWinners = arrayListOf()
            )
        }
    }

    /**
     * Each of the four sources has its own flow and error handler that prints the stack trace;
     * merge collects the lists in the order they finish, and each list is added to allJackpots, so
     * the order of entries depends on timing.
     */
    fun getAllActiveJackpots() {
        execute(
            block = {
                merge(
                    flow<List<LiveBetJackpotResponse>> {
                        emit(jackpotBackend.getActiveLottoJackpots())
                    }.handleFlowErrors { it.printStackTrace() },
                    flow<List<LiveBetJackpotResponse>> {
                        emit(jackpotBackend.getActiveLiveJackpots())
                    }.handleFlowErrors { it.printStackTrace() },
                    flow<List<LiveBetJackpotResponse>> {
                        emit(jackpotBackend.getActiveLuckyJackpots())
                    }.handleFlowErrors { it.printStackTrace() },
                    flow<List<LiveBetJackpotResponse>> {
                        emit(jackpotBackend.getActiveCasinoJackpots())
                    }.handleFlowErrors { it.printStackTrace() },
                ).collect { jackpots ->
                    _jackpotViewState.update {
                        // Adds to the list instead of replacing it, so calling this twice without
                        // clearState repeats every jackpot.
                        it.copy(
                            allJackpots = (_jackpotViewState.value.allJackpots + jackpots)
                        )
                    }
                }
            },
            blockOnMain = {
                prepareJackpotSliderItems()
            }
        )
    }

    fun loadWinningJackpots() {
        // Read before execute, so rows are tagged with the option chosen at call time, while the
        // from/to window is read later, inside the block.
        val selectedJackpotOption = _jackpotViewState.value.selectedJackpotOption
        _jackpotViewState.update { it.copy(inProgress = true) }
        execute(
            {
                // The error path resets the progress flag that was set just above.
                _jackpotViewState.update {  it.copy(inProgress = false)}
                it.printStackTrace()
            },
            {
                // The when covers all four types, so every option maps to exactly one backend call
                // over the current window.
                when(selectedJackpotOption){
                    JackpotWinnersType.LIVE ->
                        jackpotBackend.getLiveWinningJackpots(
                            _jackpotViewState.value.currentFrom,
                            _jackpotViewState.value.currentTo
                        )

                    JackpotWinnersType.CASINO ->
                        jackpotBackend.getCasinoWinningJackpots(
                            _jackpotViewState.value.currentFrom,
                            _jackpotViewState.value.currentTo
                        )

                    JackpotWinnersType.LOTTO ->
                        jackpotBackend.getLottoWinningJackpots(
                            _jackpotViewState.value.currentFrom,
                            _jackpotViewState.value.currentTo
                        )

                    JackpotWinnersType.LUCKY ->
                        jackpotBackend.getLuckyWinningJackpots(
                            _jackpotViewState.value.currentFrom,
                            _jackpotViewState.value.currentTo
                        )
                }
            },
            {
                // Nothing is built or flagged when the result is null.
                it?.let { winners ->
                    val winnersList = arrayListOf<JackpotWinner>()
                    // One formatter instance is fetched once and reused for every payout in this
                    // batch.
                    val mozzartInstance = MoneyInputFormat.getMozzartInstance()
                    winners.forEach {
                        winnersList.add(
                            JackpotWinner(
                                it.winner,
                                it.jackpotName,
                                mozzartInstance.formatPayout(it.value),
                                selectedJackpotOption,
                                it.code,
                                it.time,
                                it.level
                            )
                        )
                    }
                    // New rows go after the ones already held, so rows from each older window that
                    // updateFromTo selects follow the newer ones.
                    _jackpotViewState.update { _it ->
                        _it.copy(
                            winnersList = (_jackpotViewState.value.winnersList + winnersList),
                            inProgress = false
                        )
                    }
                    // The filter is rebuilt from the whole accumulated list, so searches cover
                    // every window loaded so far.
                    jackpotFilter = JackpotWinnersFilter(
                        _jackpotViewState.value.winnersList
                    )
                    // Applies an active query again so filteredWinners matches the list that just
                    // grew.
                    if (_jackpotViewState.value.queryText.isNotEmpty()) {
                        search()
                    }
                }
            }
        )
    }


    fun search() {
        // Both updates run one after the other on the caller's thread, and the filtering itself is
        // synchronous.
        _jackpotViewState.update { it.copy(inProgress = true) }
        _jackpotViewState.update {
            it.copy(
                filteredWinners = jackpotFilter.filter(_jackpotViewState.value.queryText),
                inProgress = false
            )
        }
    }


    fun updateQueryState(text: String) {
        _jackpotViewState.update { it.copy(queryText = text) }
    }

    fun updateSearchOpen() {
        // Flips the current value, so two calls bring back the original state.
        _jackpotViewState.update { it.copy(searchOpen = !_jackpotViewState.value.searchOpen) }
    }

    fun updateSelectedOption(jackpotWinnersOption: JackpotWinnersType) {
        _jackpotViewState.update { it.copy(selectedJackpotOption = jackpotWinnersOption) }
    }

    /**
     * Builds a fresh slider list from allJackpots, with payouts formatted by the shared money
     * formatter.
     */
    private fun prepareJackpotSliderItems()  {
        val formatter = MoneyInputFormat.getMozzartInstance()

        val sliderList = arrayListOf<JackpotSliderItem>()

        _jackpotViewState.value.allJackpots.filter {
            // For groupation 9 only CASINO and LIVEBET jackpots are kept, in line with
            // jackpotWinnerTypes; every other groupation keeps every type.
            if(jackpotBackend.getGroupationId() == 9)
                return@filter it.jackpotType == "CASINO" || it.jackpotType == "LIVEBET"
            return@filter true
        }.forEach {
            sliderList.add(
                JackpotSliderItem(
                    formatter.formatPayout(it.currentValue),
                    it.jackpotType,
                    it.jackpotLevel,
                    it.name
                )
            )
        }

        // Items replace the existing slider list, so every call shows one full set.
        _jackpotViewState.update {
            it.copy(
                sliderItems = sliderList
            )
        }
    }

    /**
     * The flag stays set until onNavigationHandled clears it, so the screen should call that once
     * it has acted on it.
     */
    fun setNavigateBack(navigateBack: Boolean) {
        _jackpotViewState.update { it.copy(navigateBack = navigateBack) }
    }
    fun onNavigationHandled() {
        _jackpotViewState.update { it.copy(navigateBack = false) }
    }

    /**
     * Holds one snapshot of winners and matches a query against it by case-insensitive substring.
     */
    class JackpotWinnersFilter(private var allWinners: List<JackpotWinner>) {

        fun filter(query: String): List<JackpotWinner> {
            val result = arrayListOf<JackpotWinner>()

            // An empty query returns the stored list itself rather than a copy.
            if (query.isEmpty()) return allWinners

            allWinners.forEach {
                // LOTTO and LUCKY rows match on extraInfo or winner name, but only when extraInfo
                // is not null; LIVE rows match on winner name only; CASINO rows match on jackpot
                // name or winner name. For example, the query "ana" matches a winner named "Ana".
                // The else-if means a row is added at most once.
                when(it.type){
                    JackpotWinnersType.LOTTO,
                    JackpotWinnersType.LUCKY ->
                        it.extraInfo?.let { combination ->
                            if (combination.lowercase().contains(query.lowercase())) {
                                result.add(it)
                            } else if (it.winnerName.lowercase().contains(query.lowercase())) {
                                result.add(it)
                            }
                        }
                    JackpotWinnersType.LIVE ->
                        if (it.winnerName.lowercase().contains(query.lowercase())) {
                            result.add(it)
                        }
                    JackpotWinnersType.CASINO ->
                        if (it.jackpotName.lowercase().contains(query.lowercase())) {
                            result.add(it)
                        } else if (it.winnerName.lowercase().contains(query.lowercase())) {
                            result.add(it)
                        }
                }
            }
            // Matching rows keep the order of the stored list.
            return result
        }
    }
}
