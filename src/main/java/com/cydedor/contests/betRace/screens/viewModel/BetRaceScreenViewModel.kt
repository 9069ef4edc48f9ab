/*
 * Holds the bet race screen's state in four state flows, each exposed read-only. Construction
 * starts loading the contest config, the rankings and the user's verification status. The personal
 * rank loads only when getPersonalBetRace is called. Each load passes a block and a result
 * callback to execute, and a flow changes only when the result reports success, so a failure keeps
 * the default or the last good value. Tab selection is handled locally, with no load.
 */
package com.cydedor.contests.betRace.screens.viewModel

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.contests.betRace.screens.RankScreenTab
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.usecase.betrace.GetBetRaceRankingUseCase
import com.cydedor.data.usecase.betrace.GetBetRaceStatisticUseCase
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BetRaceScreenViewModel @Inject constructor(
    private val getContestBetRaceConfigUseCase: GetContestBetRaceConfigUseCase,
    private val getBetRaceRankingUseCase: GetBetRaceRankingUseCase,
    private val getBetRaceStatisticUseCase: GetBetRaceStatisticUseCase,
    private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    private val _betRaceScreenViewState = MutableStateFlow(BetRaceScreenViewState())

    private val _betRaceConfigViewState = MutableStateFlow(ContestBetRaceConfigData())
    private val _betRaceRankingsViewState = MutableStateFlow(BetRaceRankingsViewState())
    /**
     * Stays null until getPersonalBetRace succeeds, so observers must handle the absent value.
     */
    private val _betRacePersonalRankViewState = MutableStateFlow<BetRacePersonalRankViewState?>(null)

    /**
     * None of these three loads depends on another's result, so their results may arrive in any
     * order.
     */
    init {
        fetchConfig()
        getBetRaceRankings()
        checkUserVerificationStatus()
    }

    private fun checkUserVerificationStatus() {
        execute(block = { isUserVerifiedUseCase.execute() }) { result ->
            if (result.isSuccess) {
                // update replaces the state atomically, so a concurrent selectTab change to
                // currentTab is not lost.
                _betRaceScreenViewState.update {
                    it.copy(isVerified = result.data as Boolean)
                }
            }
        }
    }

    private fun fetchConfig() {
        execute(block = { getContestBetRaceConfigUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _betRaceConfigViewState.value = result.data
            }
        }
    }

    val betRaceConfigViewState: StateFlow<ContestBetRaceConfigData> =
        _betRaceConfigViewState

    val betRacePersonalRankViewState: StateFlow<BetRacePersonalRankViewState?> =
        _betRacePersonalRankViewState

    /**
     * Public so the screen can reload the rankings; each success replaces the whole rankings
     * state.
     */
    fun getBetRaceRankings() {
        execute(block = { getBetRaceRankingUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _betRaceRankingsViewState.value = BetRaceRankingsViewState(result.data)
            }
        }
    }

    val betRaceRankingsViewState: StateFlow<BetRaceRankingsViewState> =
        _betRaceRankingsViewState

    val betraceScreenViewState: StateFlow<BetRaceScreenViewState> =
        _betRaceScreenViewState

    fun getPersonalBetRace() {
        execute(block = { getBetRaceStatisticUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _betRacePersonalRankViewState.value = BetRacePersonalRankViewState(result.data)
            }
        }
    }


    /**
     * The copy changes only currentTab and keeps isVerified.
     */
    fun selectTab(newTab: RankScreenTab) {
        _betRaceScreenViewState.update {
            it.copy(currentTab = newTab)
        }
    }
}
