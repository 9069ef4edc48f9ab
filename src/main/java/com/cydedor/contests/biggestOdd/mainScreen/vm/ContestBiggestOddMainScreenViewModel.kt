/*
 * Drives the biggest-odd contest main screen by extending the shared base view model and filling
 * its _contestBiggestOddHomeUiState. On creation it sets a fixed first contest day, copies the
 * rules id and terms link from remote config into state, and starts the base class's user
 * observation and week loading. fetchWeekData gives the base class the per-week ranking lists,
 * counted from that first day. selectNextTab and selectPreviousTab move selectedRangListIndex
 * through allWeeksRangLists and rebuild the shown section and the user's info for the chosen week.
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm

import com.cydedor.contests.base.BaseBiggestContestViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.contests.contestBiggestOdd.ContestBiggestOddGetWeekTicketMapUseCase
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBiggestOddConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class ContestBiggestOddMainScreenViewModel @Inject constructor(
    observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    getUserDataUseCase: GetUserDataUseCase,
    private val getContestBiggestOddConfigUseCase: GetContestBiggestOddConfigUseCase,
    private val getWeekTicketMapUseCase: ContestBiggestOddGetWeekTicketMapUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher,
) : BaseBiggestContestViewModel(observeSessionTokenUseCase, getUserDataUseCase, coroutineContext) {

    /**
     * Order matters here: setupCompetitionVariables must put firstDay into state before anything
     * later in this block reads it, as fetchWeekData does.
     */
    init {
        setupCompetitionVariables()
        fetchRemoteConfigData()
        observeUser()
        loadWeekData()
    }

    /**
     * On success, copies the config's rulesId and termsLink into configState; on failure the state
     * is left as it was, so earlier values remain.
     */
    override fun fetchRemoteConfigData() {
        execute(
            block = { getContestBiggestOddConfigUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _contestBiggestOddHomeUiState.update {
                        it.copy(
                            configState = it.configState.copy(rulesPromotionId = result.data.rulesId, rulesInfoLink = result.data.termsLink)
                        )
                    }
                }
            }
        )
    }

    /**
     * Passes the firstDay held in state at call time, which the use case takes as the start for
     * building the weekly ranking lists.
     */
    override suspend fun fetchWeekData(): Result<out List<ContestBiggestOddPeriodRangList>?, UIError> =
        getWeekTicketMapUseCase.execute(_contestBiggestOddHomeUiState.value.configState.firstDay)

    /**
     * A null index counts as 0. With 3 weeks maxIndex is 2, so the index goes from 0 to 1 and then
     * stops at 2; with no weeks maxIndex is -1 and nothing changes.
     */
    fun selectNextTab() {
        val currentIndex = _contestBiggestOddHomeUiState.value.selectedRangListIndex ?: 0
        val maxIndex = _contestBiggestOddHomeUiState.value.allWeeksRangLists.size - 1

        if (currentIndex < maxIndex) {
            val newIndex = currentIndex + 1
            val activePeriodRangList = _contestBiggestOddHomeUiState.value.allWeeksRangLists.getOrNull(newIndex)
            val section = getContentFromList(activePeriodRangList)
            // userInfo is recomputed for the new section, keeping the current lcMemberId.
            _contestBiggestOddHomeUiState.update {
                it.copy(
                    rangListContent = section,
                    userInfo = getUserInfo(section, it.userInfo.lcMemberId),
                    selectedRangListIndex = newIndex   // 👈 update index
                )
            }
        }
    }

    fun selectPreviousTab() {
        val currentIndex = _contestBiggestOddHomeUiState.value.selectedRangListIndex ?: 0

        // At the first week, or with a null index, the call does nothing.
        if (currentIndex > 0) {
            val newIndex = currentIndex - 1
            val activePeriodRangList = _contestBiggestOddHomeUiState.value.allWeeksRangLists.getOrNull(newIndex)
            val section = getContentFromList(activePeriodRangList)
            _contestBiggestOddHomeUiState.update {
                it.copy(
                    rangListContent = section,
                    userInfo = getUserInfo(section, it.userInfo.lcMemberId),
                    selectedRangListIndex = max(0, newIndex)
                )
            }
        }
    }

    override fun setupCompetitionVariables() {
        // Calendar.set leaves seconds and milliseconds from the current clock, so firstDay differs
        // slightly between instances.
        _contestBiggestOddHomeUiState.update {
            it.copy(
                configState = it.configState.copy(
                    firstDay = Calendar.getInstance().apply { set(2025, 10, 17, 23, 59) },
                )
            )
        }
    }
}
