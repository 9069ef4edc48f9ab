/*
 * Drives the longest-ticket contest screen on top of the shared contest base view model, which
 * holds the UI state flow. Construction stores a reference calendar date in the config state,
 * requests remote config, observes the user and loads week data. Week data comes from a use case
 * keyed by that date, while the config result only fills in the rules id and links. Selecting a
 * tab swaps the shown rank list and the user's info in it by matching period keys.
 */
package com.cydedor.contests.longestTicket.mainScreen

import com.cydedor.contests.base.BaseBiggestContestViewModel
import com.cydedor.contests.biggestOdd.mainScreen.vm.getContentFromList
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.contests.contestLongestTicket.GetContestLongestTicketWeekTicketMapUseCase
import com.cydedor.data.usecase.remoteConfig.contests.GetContestLongestTicketConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update

@HiltViewModel
class ContestLongestTicketViewModel @Inject constructor(
    observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    getUserDataUseCase: GetUserDataUseCase,
    private val getContestLongestTicketConfigUseCase: GetContestLongestTicketConfigUseCase,
    private val getWeekTicketMapUseCase: GetContestLongestTicketWeekTicketMapUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseBiggestContestViewModel(observeSessionTokenUseCase, getUserDataUseCase, coroutineContext) {

    /**
     * setupCompetitionVariables runs first so configState.firstDay is already in the state when
     * the later calls read it.
     */
    init {
        setupCompetitionVariables()
        fetchRemoteConfigData()
        observeUser()
        loadWeekData()
    }

    override suspend fun fetchWeekData(): Result<List<ContestBiggestOddPeriodRangList>, UIError> {
        // Reads firstDay from the current state at call time, so it uses whatever
        // setupCompetitionVariables last stored.
        return getWeekTicketMapUseCase.execute(_contestBiggestOddHomeUiState.value.configState.firstDay)
    }

    override fun fetchRemoteConfigData() {
        execute(
            block = {
                getContestLongestTicketConfigUseCase.execute()
            },
            blockOnMain = { dataResult ->
                if (dataResult.isSuccess()) {
                    _contestBiggestOddHomeUiState.update {
                        it.copy(
                            configState = it.configState.copy(
                                rulesPromotionId = dataResult.data.rulesId,
                                rulesInfoLink = dataResult.data.termsLink,
                                promotionLink = dataResult.data.promoLink
                            )
                        )
                    }
                }
            }
        )
    }

    override fun setupCompetitionVariables() {
        _contestBiggestOddHomeUiState.update {
            it.copy(
                configState = it.configState.copy(
                    // Competition ends on 19 April 2026 at 23:59 (Calendar months are zero-based)
                    firstDay = Calendar.getInstance().apply {
                        set(2026, 3, 19, 23, 59)
                    }
                )
            )
        }
    }

    fun selectTab(tabKey: String) {
        val tabs = _contestBiggestOddHomeUiState.value.allWeeksRangLists
        // With no matching key this is -1, and getOrNull(-1) gives null, so getContentFromList
        // receives null and selectedRangListIndex is stored as -1.
        val selectedWeekIndex = tabs.indexOfFirst { it.period.key == tabKey }
        val selectedWeek = tabs.getOrNull(selectedWeekIndex)
        val rangState = getContentFromList(
            selectedWeek
        )
        _contestBiggestOddHomeUiState.update {
            it.copy(
                rangListContent = rangState,
                userInfo = getUserInfo(rangState, it.userInfo.lcMemberId),
                selectedRangListIndex = selectedWeekIndex
            )
        }
    }
}
