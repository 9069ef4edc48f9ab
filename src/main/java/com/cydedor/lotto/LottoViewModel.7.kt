package com.cydedor.lotto

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData
import com.cydedor.lotto.base.LottoTabItem
import com.cydedor.lotto.util.LottoCalculationRule
import com.cydedor.lotto.util.LottoMath
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.random.Random

@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
) : BaseViewModel() {
    private val _lottoViewState = MutableStateFlow(LottoViewState())

    private val _lottoAdditionalGamesViewState = MutableStateFlow(LottoAdditionalGamesViewState())

    enum class PanelState {
        open,
        expanded,
    }

    fun toggleExpand(event: String) {
        val currentExpandedState = _lottoViewState.value.lottoSectionStatus
        val newExpandedEvents = currentExpandedState.toMutableMap()

        // A section missing from the map is treated as expanded, so its first toggle sets it to
        // open.
        if (newExpandedEvents[event] == PanelState.open) {
            newExpandedEvents[event] = PanelState.expanded
        } else {
            newExpandedEvents[event] = PanelState.open
        }

        _lottoViewState.value = _lottoViewState.value.copy(
            lottoSectionStatus = newExpandedEvents,
        )
    }

    fun setNumberOfTickets(numberOfTickets: Int) {
        _lottoViewState.update { state ->
            if(state.numberOfTickets == numberOfTickets)
                return@update state.copy(
                    numberOfTickets = 1
                )
            state.copy(
                numberOfTickets = numberOfTickets
            )
        }
    }

    fun setQuickPlayRounds(rounds: Int) {
        _lottoViewState.update { state ->
            state.copy(
                quickPlayRounds = rounds,
            )
        }
    }

    fun setUserBalance(userBalance: Double) {
        _lottoViewState.update { state ->
            state.copy(
                userBalance = userBalance,
            )
        }
    }

    fun toggleLogin() {
        _lottoViewState.update { state ->
            state.copy(
                launchLogin = !state.launchLogin,
            )
        }
    }

    fun showSharingButton(show: Boolean) {
        _lottoViewState.update { state ->
            state.copy(
                showSharingButton = show,
            )
        }
    }

    fun setQuickPlay(quickPlay: Boolean) {
        // Without a loaded offer there is no ball range to draw from, so nothing changes.
        _lottoViewState.value.offer?.let { offer ->
            _lottoViewState.update { state ->
                state.copy(
                    isTicketFullScreen = true,
                    quickPlayBalls = 1,
                    isQuickPlay = quickPlay,
                    numbers = emptyList()
                )
            }
            // One random ball is picked after the selection is cleared, matching quickPlayBalls =
            // 1.
            toggleNumber(Random.nextInt(1, offer.ballsTotalNumber.toInt() + 1))
        }
    }

    fun setQuickPlayBalls(numberOfBalls: Int) {
        _lottoViewState.value.offer?.let { offer ->
            val quickPicks = mutableSetOf<Int>()
            // Duplicates are absorbed by the set, so the loop runs until numberOfBalls distinct
            // numbers are drawn. If numberOfBalls exceeds ballsTotalNumber, it never ends.
            while (quickPicks.size < numberOfBalls) {
                // The upper bound of nextInt is exclusive, so the +1 makes ballsTotalNumber itself
                // drawable, e.g. 1..48 for 48 balls.
                quickPicks.add(Random.nextInt(1, offer.ballsTotalNumber.toInt() + 1))
            }
            _lottoViewState.update { state ->
                state.copy(
                    quickPlayBalls = numberOfBalls,
                )
            }
            toggleNumbers(numberOfBalls, quickPicks.toList())
        }
    }

    fun setQuickPlayBetslips(betslips: Int) {
        _lottoViewState.update { state ->
            state.copy(
                quickPlayBetslips = betslips,
            )
        }
    }

    fun setRandomizer(random: Int) {
        _lottoViewState.value = _lottoViewState.value.copy(
            randomizer = random,
        )
    }

    fun setIsTicketFullScreen(isFullScreen: Boolean) {
        _lottoViewState.update { state ->
            state.copy(
                isTicketFullScreen = isFullScreen,
            )
        }
    }

    fun setHandicapFilter(game: LottoAdditionalGameData?) {
        _lottoAdditionalGamesViewState.update { state ->
            state.copy(
                visibleAdditionalGame = game,
                showHandicapScreen = true,
            )
        }
    }

    fun setHandicapSelection(game: LottoAdditionalGameData?, handicap: String) {
        // A null game leaves the handicap selection unchanged.
        game ?: return
        val state = _lottoViewState.value
        val newHandicapSelection = state.handicapSelection.toMutableMap()
        // Selections are keyed by game name, so games sharing a name share one handicap.
        newHandicapSelection[game.name] = handicap
        _lottoViewState.value = state.copy(
            handicapSelection = newHandicapSelection,
        )
    }

    fun toggleGameStatsPopup(statsPopup: LottoAdditionalGameData?) {
        _lottoAdditionalGamesViewState.update { state ->
            state.copy(
                statsPopup = statsPopup,
            )
        }
    }

    fun showHandicapScreen(show: Boolean) {
        _lottoAdditionalGamesViewState.update { state ->
            state.copy(
                showHandicapScreen = show,
            )
        }
    }

    fun setSubgame(subgame: LottoSubgameData) {
        val state = _lottoViewState.value

        // The rule is set before calculate is called below, so the result matches the new subgame
        // with an empty selection.
        lottoBackend.calculator.setRule(
            LottoCalculationRule(
                state.offer,
                emptyList(),
                emptyList(),
                subgame,
                appSettings
            )
        )

        // Switching subgame drops every selected number and system, since they belong to the
        // previous subgame.
        _lottoViewState.update { s ->
            s.copy(
                subgame = subgame,
                numbers = emptyList(),
                systems = emptyList(),
                selectedSystem = emptyList(),

                availableCombinations = LottoMath.countCombinations(
                    emptyList(),
                    emptyList(),
                    0
                ),

                calculationResult = lottoBackend.calculator.calculate(s.amount)
            )
        }
    }

    fun setTab(tab: LottoTabItem) {
        _lottoViewState.update { state ->
            state.copy(
                selectedTab = tab,
            )
        }
    }

    fun setSiguros(siguros: SigurosSystemData?) {
        execute(
            {

                // This snapshot is taken once; the new state is built from it, so updates made to
                // the flow while this block runs are overwritten when the result is applied.
                val s = _lottoViewState.value

                //1. Izbriši sve fixove u kalkulatoru
                for (f in s.fixes.toList()) {
                    // Toggling each listed fix again removes it from the calculator, so the fix
                    // count read below reflects the cleared set.
                    lottoBackend.calculator.toggleSystem(f)
                }

                //2. Postavi pravila u kalkulator
                lottoBackend.calculator.setRule(
                    LottoCalculationRule(
                        s.offer,
                        s.numbers,
                        if (s.systems.isEmpty()) emptyList() else listOf(s.systems.size),
                        s.subgame,
                        appSettings
                    )
                )

                // The result is computed after the calculator's fixes are toggled off and the new
                // rule is set, so it reflects the cleared fixes, not the fixes still listed in the
                // captured state.
                val newCalculationResult = lottoBackend.calculator.calculate(_lottoViewState.value.amount)
                //3. U zavisnosti od uslova, postavi calculationResult po pravilu
                newCalculationResult.quota = (if (siguros != null) siguros.odd else newCalculationResult.quota)
                // With siguros, both quota and payout use siguros.odd; without it, payout is the
                // calculator's quota times the amount, e.g. quota 2.5 and amount 100 give 250.
                newCalculationResult.payout = (siguros?.odd ?: newCalculationResult.quota) * s.amount

                // Systems are offered only when no siguros is chosen; selecting one clears the
                // list.
                val newSystens = if (siguros == null) {
                    getAvailableSystems(
                        fixes = lottoBackend.calculator.fixes.size,
                        numbers = s.numbers.size,
                        ballsToBet = s.offer?.ballsToBet
                    )
                } else emptyList()

                //4. Resetuj fixove
                s.copy(
                    systems = newSystens,
                    siguros = siguros,
                    fixes = emptyList(),
                    calculationResult = newCalculationResult
                )
            },
            { newState ->
                _lottoViewState.update {    newState  }
            }
        )
    }
}
