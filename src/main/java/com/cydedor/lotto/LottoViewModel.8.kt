package com.cydedor.lotto

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.lotto.util.LottoCalculationRule
import com.cydedor.lotto.util.LottoMath

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend
) : BaseViewModel() {
    enum class PanelState {
        open, expanded
    }

    private val _lottoViewState = MutableStateFlow(LottoViewState.initial())
    private val _lottoFavoritesUiState = MutableStateFlow(LottoFavoritesViewState())
    private val _lottoResultsUiState = MutableStateFlow(LottoResultsViewState())
    private val _lottoStatisticsViewState = MutableStateFlow(LottoStatisticsViewState())
    private val _lottoConfigData = MutableStateFlow(LottoConfigData())

    /**
     * Runs through execute; the resulting state is published and the amount checked only in the
     * completion callback.
     */
    fun toggleNumber(number: Int) {
        execute(
            block = {
                with(_lottoViewState.value) {
                    val updatedNumbers = numbers.toMutableList().apply {
                        // A number already picked is removed; a new number is added only while
                        // fewer than offer.ballsToPick are picked, and never when there is no
                        // offer, since the limit then falls back to 0.
                        if (!remove(number)) {
                            if (numbers.size.toLong() < (offer?.ballsToPick
                                    ?: 0)
                            )
                                add(number)
                        }
                    }
                    val fixesCount = lottoBackend.calculator.fixes.size
                    val availableSystems = getAvailableSystems(
                        fixesCount,
                        updatedNumbers.size,
                        offer?.ballsToBet
                    )
                    // Only siguros odds whose from equals the number of picked balls apply, so
                    // they change with every toggle.
                    val availableSigurosOdds =
                        _lottoConfigData.value.sigurosOdds.filter { it.from == updatedNumbers.size }
                    // The selection holds one value, the number of available systems, or 0 when
                    // none is available; e.g. three available systems give listOf(3).
                    val updatedSelectedSystems =
                        listOf(if (availableSystems.isEmpty()) 0 else availableSystems.size)
                    // A previous siguros choice survives only if it is still among the odds whose
                    // from equals the new pick count; otherwise it is cleared.
                    val resetSelectedSiguros =
                        if (availableSigurosOdds.contains(selectedSiguros)) selectedSiguros else null
                    // The rule must be set before calculate(amount) below, because the possible
                    // win is computed from the calculator's current rule.
                    lottoBackend.calculator.setRule(
                        LottoCalculationRule(
                            offer,
                            updatedNumbers,
                            // The rule gets no system when none is available
                            if (availableSystems.isEmpty()) emptyList() else updatedSelectedSystems,
                            subgame,
                            getAppSettings()
                        )
                    )
                    copy(
                        numbers = updatedNumbers,
                        availableSelectedSystems = availableSystems,
                        selectedSystems = updatedSelectedSystems,
                        availableSiguros = availableSigurosOdds,
                        selectedSiguros = resetSelectedSiguros,
                        totalPossibleCombinations = LottoMath.countCombinations(
                            updatedNumbers,
                            updatedSelectedSystems,
                            fixesCount
                        ),
                        amountValidationResult = null,
                        totalPossibleWin = lottoBackend.calculator.calculate(amount)
                    )
                }
            }) { newState ->
            _lottoViewState.update { newState }
            // The amount is checked again after each selection change, because this copy clears
            // amountValidationResult.
            checkPaymentAmount()
        }
    }

    /**
     * Replaces the whole selection at once and resets fixes, systems and siguros around it.
     */
    fun toggleNumbers(numbersLength: Int, randomSeedNumbers: List<Int>?) {
        execute(
            block = {
                with(_lottoViewState.value) {
                    // Without given numbers, 1..numbersLength is selected
                    val updatedNumbers =
                        randomSeedNumbers ?: List(numbersLength) { it + 1 }
                    val availableSystems =
                        getAvailableSystems(0, updatedNumbers.size, offer?.ballsToBet)
                    val availableSigurosOdds =
                        _lottoConfigData.value.sigurosOdds.filter { it.from == updatedNumbers.size }
                    // Unlike toggleNumber, no available system yields an empty selection rather
                    // than listOf(0).
                    val updatedSelectedSystems =
                        if (availableSystems.isEmpty()) listOf() else listOf(availableSystems.size)
                    val subgamesToKickOff = listOf<Int>()
                    // Fixes are cleared before the rule is set, matching the fix count of 0 passed
                    // to getAvailableSystems and countCombinations.
                    lottoBackend.calculator.apply {
                        clearFixes()
                        setSystemTicket()
                        setRule(
                            LottoCalculationRule(
                                offer, updatedNumbers, updatedSelectedSystems, null, getAppSettings()
                            )
                        )
                    }

                    copy(
                        numbers = updatedNumbers,
                        availableSelectedSystems = availableSystems,
                        selectedSystems = updatedSelectedSystems,
                        availableSiguros = availableSigurosOdds,
                        selectedSiguros = null,
                        totalPossibleCombinations = LottoMath.countCombinations(
                            updatedNumbers, updatedSelectedSystems,
                            0
                        ),
                        amountValidationResult = null,
                        totalPossibleWin = lottoBackend.calculator.calculate(amount),
                        subgamesToKickOff = subgamesToKickOff,
                        selectedNumbers = numbersLength
                    )
                }
            }) { newState ->
            _lottoViewState.update { newState }
            checkPaymentAmount()
        }
    }

    fun toggleOpenClose(event: String) {
        _lottoViewState.value.let { state ->
            _lottoViewState.value = state.copy(
                lottoSectionStatus = state.lottoSectionStatus.toMutableMap().apply {
                    // A present key means the panel is open; toggling removes it, otherwise it is
                    // stored as open.
                    if (containsKey(event)) remove(event) else put(
                        event, PanelState.open
                    )
                }
            )
        }
    }

    fun toggleRandomizerDialog(show: Boolean) {
        _lottoViewState.value = _lottoViewState.value.copy(
            showRandomDialog = show
        )
    }


    fun toggleShowGameInfoScreen() {
        _lottoViewState.update {
            it.copy(
                showGameInfoScreen = !it.showGameInfoScreen
            )
        }
    }

    fun toggleShowMenuScreen(isVisible: Boolean) {
        _lottoViewState.update { it.copy(showMenu = isVisible) }
    }

    fun toggleShowResults() {
        _lottoResultsUiState.update { it.copy(showResults = it.showResults.not()) }

    }

    fun toggleShowSaved() {
        _lottoViewState.update { it.copy(showSaved = !it.showSaved) }
    }

    fun toggleShowStatsInfoScreen() {
        _lottoViewState.update {
            it.copy(
                showStatsInfoScreen = !it.showStatsInfoScreen
            )
        }
    }

    fun toggleShowTopWinners() {
        _lottoViewState.update { it.copy(showTopWinners = !it.showTopWinners) }
    }

    fun toggleStats(show: Boolean) {
        _lottoStatisticsViewState.update { currentState ->
            currentState.copy(
                showStats = show
            )
        }
    }

    /**
     * Only the system selection changes here; numbers and fixes stay as they are.
     */
    fun toggleSystem(system: Int) {
        execute(
            block = {
                with(_lottoViewState.value) {
                    // Adds the system if absent and removes it if present, so the same call
                    // switches it on and off.
                    val availableSystems = selectedSystems.toMutableList().apply {
                        if (!remove(system)) add(system)
                    }
                    // Set before calculate(amount) so the win reflects the new system selection.
                    lottoBackend.calculator.setRule(
                        LottoCalculationRule(
                            offer, numbers, availableSystems, subgame, getAppSettings()
                        )
                    )
                    copy(
                        selectedSystems = availableSystems, totalPossibleCombinations = LottoMath
                            .countCombinations(
                                numbers, availableSystems, fixes.size
                            ),
                        totalPossibleWin = lottoBackend.calculator.calculate(amount)
                    )
                }
            }) { newState ->
            _lottoViewState.update { newState }
            checkPaymentAmount()
        }
    }

    fun updateMiniPreview(isMiniPreview: Boolean) {
        // With no picked numbers and no subgame, the mini preview flag keeps its current value.
        if (_lottoViewState.value.numbers.isEmpty() && _lottoViewState.value.subgame == null)
            return
        _lottoViewState.update { lottoViewState ->
            lottoViewState.copy(
                showMiniPreview = isMiniPreview
            )
        }
    }

    fun updateShowShareComponent(show: Boolean) {
        _lottoViewState.update { lottoViewState ->
            lottoViewState.copy(
                showShareComponent = show
            )
        }
    }

    fun useTopFavorite() {
        // Does nothing when there are no favorites data, no combinations or an empty list.
        _lottoFavoritesUiState.value.favoritesInfoData?.combinations?.let {
            if (it.isNotEmpty()) {
                val topCombo = mutableListOf<Int>()
                it.first().combination?.map { bet ->
                    topCombo.add(bet)
                }
                // The first combination's numbers are used as the selection, replacing the current
                // one.
                toggleNumbers(it.size, topCombo)
            }
        }
    }
}
