/*
 * Holds the state of a jackpot betting screen: the active period tab, the loaded tickets, rules
 * and results, and the user's odd picks per match. On construction it starts four loads through
 * execute. Each success handler merges its data into a state flow with update, and a failed load
 * leaves that flow as it was. Picks live in a match-id-to-odd-id map that is toggled per match,
 * filled at random by quick pick, cleared when the period changes, and copied into the active
 * ticket when a bet is placed. The RESULTS tab is reached only through setSelectedResult, since
 * setNavigation(RESULTS) just opens a popup.
 */
package com.cydedor.jackpotmillionaire

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotMatchesData
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesData
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotMatchesUseCase
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotMillionaireRulesUseCase
import com.cydedor.data.usecase.jackpotMillionaire.GetJackpotResultsUseCase
import com.cydedor.data.usecase.jackpotMillionaire.SaveJackpotTicketInProgressUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.jackpotmillionaire.models.JackpotMillionaireViewState
import com.cydedor.jackpotmillionaire.models.JackpotPeriod
import com.cydedor.jackpotmillionaire.models.ResultsViewState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class JackpotMillionaireViewModel @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val getJackpotMatchesUseCase: GetJackpotMatchesUseCase,
    private val getJackpotMillionaireRulesUseCase: GetJackpotMillionaireRulesUseCase,
    private val saveJackpotTicketInProgressUseCase: SaveJackpotTicketInProgressUseCase,
    private val getJackpotResultsUseCase: GetJackpotResultsUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The active tab starts at WEEKLY and becomes RESULTS only through setSelectedResult.
     */
    private val _navigationViewState = MutableStateFlow(JackpotPeriod.WEEKLY)
    /**
     * This is internal so that JackpotResultCollector can write sessionAlive into it.
     */
    internal val _jackpotViewState = MutableStateFlow(JackpotMillionaireViewState())
    private val _resultsViewState = MutableStateFlow(ResultsViewState())
    /**
     * The key is a match id and the value is the chosen odd id, so there is at most one pick per
     * match.
     */
    private val _selectedOdds = MutableStateFlow<Map<Long, Long>>(emptyMap())


    /**
     * Each call only starts its load. Until a load succeeds, its part of the state keeps its
     * default values.
     */
    init {
        observeSession()
        loadJackpotMatches()
        loadJackpotResults()
        getJackpotMillionaireRules()
    }private fun getJackpotMillionaireRules() {
        execute(
            block = { getJackpotMillionaireRulesUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // The cast assumes that successful data is the rules type. Any other type
                    // makes the as-cast throw.
                    _jackpotViewState.update { it.copy(jackpotMillionaireRules = result.data as JackpotMillionaireRulesData) }
                }
            })
    }

    private fun loadJackpotMatches() {
        execute(
            block = { getJackpotMatchesUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A success clears error. A failure does not touch this state at all, so old
                    // ticket data stays.
                    _jackpotViewState.update {
                        val data = result.data as JackpotMatchesData
                        it.copy(
                            targetTimeWeekly = data.targetTimeWeekly,
                            targetTimeDaily = data.targetTimeDaily,
                            weeklyTicket = data.weeklyMatch,
                            dailyTicket = data.dailyMatch,
                            error = null,
                        )
                    }
                }
            })
    }

    private fun loadJackpotResults() {
        execute(
            block = { getJackpotResultsUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A new results list drops any earlier selection by resetting selectedResult
                    // to null.
                    _resultsViewState.update {
                        it.copy(
                            results = result.data as List<PredefinedTicketData>,
                            selectedResult = null
                        )
                    }
                }
            }
        )
    }
    internal val jackpotViewState: StateFlow<JackpotMillionaireViewState>
        get() = _jackpotViewState

    internal val navigationViewState: StateFlow<JackpotPeriod>
        get() = _navigationViewState

    internal val resultsViewState: StateFlow<ResultsViewState>
        get() = _resultsViewState

    internal val selectedOdds: StateFlow<Map<Long, Long>>
        get() = _selectedOdds.asStateFlow()

    /**
     * Each value the session flow emits goes to JackpotResultCollector, which sets sessionAlive.
     * The collect call suspends for as long as the flow keeps emitting.
     */
    fun observeSession() {
        execute(
            block = { observeSessionTokenUseCase.execute() },
            blockOnMain = { flow ->
                flow.collect(JackpotResultCollector(this))
            })
    }

    internal fun onClearAll() {
        _selectedOdds.value = emptyMap()
    }

    /**
     * A different odd replaces the pick, and the same odd removes it. For example, from {5→10},
     * (5, 11) gives {5→11}, and (5, 10) gives {}.
     */
    internal fun onOddSelected(matchId: Long, oddId: Long) = _selectedOdds.update { current ->
        if (current[matchId] != oddId) current + (matchId to oddId) else current - matchId
    }

    /**
     * The bet uses the ticket of the active tab. On RESULTS, or when that ticket is still null,
     * the method returns without saving.
     */
    internal fun onPlaceBet() {
        val selected = _selectedOdds.value
        val weekly = when (_navigationViewState.value) {
            JackpotPeriod.WEEKLY -> _jackpotViewState.value.weeklyTicket
            JackpotPeriod.DAILY -> _jackpotViewState.value.dailyTicket
            else -> null
        }
        val ticket = weekly ?: return
        // A match with no entry in selected gets selectedOddId null.
        val updated = ticket.copy(
            matchList = ticket.matchList.map { match ->
                match.copy(selectedOddId = selected[match.id])
            }
        )
        execute(block = { saveJackpotTicketInProgressUseCase.execute(updated) })
    }

    /**
     * Picks one random odd per match of the active ticket and stores its subGameId as the odd id.
     * random() throws if a match has an empty odds list. With no ticket, or on RESULTS, the map
     * becomes empty.
     */
    internal fun onQuickPick() {
        _selectedOdds.value = when (_navigationViewState.value) {
            JackpotPeriod.WEEKLY -> _jackpotViewState.value.weeklyTicket
            JackpotPeriod.DAILY -> _jackpotViewState.value.dailyTicket
            else -> null
        }
            ?.matchList
            ?.associate { match -> match.id to match.odds.random().subGameId }
            .orEmpty()
    }

    /**
     * RESULTS only shows the popup and keeps the current tab and picks. Any other period switches
     * the tab and clears all picks.
     */
    internal fun setNavigation(newNavigation: JackpotPeriod) {
        if (newNavigation == JackpotPeriod.RESULTS) {
            _jackpotViewState.update { it.copy(showResultsPopup = true) }
        } else {
            _navigationViewState.update { newNavigation }
            onClearAll()
        }
    }

    /**
     * A null result is accepted, and the tab still switches to RESULTS.
     */
    internal fun setSelectedResult(result: PredefinedTicketData?) {
        _resultsViewState.update { it.copy(selectedResult = result) }
        _navigationViewState.update { JackpotPeriod.RESULTS }
    }

    internal fun showResultsPopup(showResultsPopup: Boolean) {
        _jackpotViewState.update { it.copy(showResultsPopup = showResultsPopup) }
    }

    internal fun showRulesPopup(showRulesPopup: Boolean) {
        _jackpotViewState.update { it.copy(showRulesPopup = showRulesPopup) }
    }
}
