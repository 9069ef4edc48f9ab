package com.cydedor.contests.base

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.contests.biggestOdd.mainScreen.vm.BiggestOddListState
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddHomeUiState
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestUserInfo
import com.cydedor.contests.biggestOdd.mainScreen.vm.SectionType
import com.cydedor.contests.biggestOdd.mainScreen.vm.getContentFromList
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.repository.biggestOddContest.ContestPeriodStatus
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Shared state of the weekly rank-list contests (biggest odd, longest ticket): the week rank lists,
 * the selected week and the signed-in user's place in it. Subclasses say where the weeks and the
 * remote config come from.
 */
abstract class BaseBiggestContestViewModel(
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    protected val _contestBiggestOddHomeUiState = MutableStateFlow(ContestBiggestOddHomeUiState())
    val contestBiggestOddHomeUiState: StateFlow<ContestBiggestOddHomeUiState> = _contestBiggestOddHomeUiState

    abstract suspend fun fetchWeekData(): Result<out List<ContestBiggestOddPeriodRangList>?, UIError>

    abstract fun fetchRemoteConfigData()

    abstract fun setupCompetitionVariables()

    /**
     * Every session change re-reads the user: a signed-out user gets no member id, and the user
     * info of the shown week is rebuilt for the new member id.
     */
    protected fun observeUser() {
        execute(block = {
            observeSessionTokenUseCase.execute().collect { token ->
                val userData = if (token.isSuccess) getUserDataUseCase.execute() else null
                val lcMemberId = userData?.takeIf { it.isSuccess }?.data?.lcMemberId
                // Signed out or a failed lookup counts as verified. Only a loaded user whose
                // status is not "VERIFIED" is unverified.
                val isVerified = userData?.takeIf { it.isSuccess }?.data?.let { it.userVerificationStatus == "VERIFIED" } ?: true
                // The user info is rebuilt against the week shown now, so a week switch and a
                // session change stay in step.
                _contestBiggestOddHomeUiState.update {
                    it.copy(
                        userInfo = getUserInfo(it.rangListContent, lcMemberId),
                        isVerified = isVerified
                    )
                }
            }
        })
    }

    /**
     * Loads all weeks and shows the active one; without an active week the first one is shown.
     * A failed load keeps the loading state.
     */
    protected fun loadWeekData() {
        execute(block = { fetchWeekData() }, blockOnMain = { result ->
            if (result.isSuccess) {
                // A success with null data counts as no weeks.
                val weeks = result.data.orEmpty()
                // Statuses [FINISHED, ACTIVE, FINISHED] give 1. None active, or no weeks at all,
                // give 0.
                val activeIndex = weeks.indexOfFirst { it.period.periodStatus == ContestPeriodStatus.ACTIVE }
                    .takeIf { it >= 0 } ?: 0
                // With no weeks, getOrNull passes null on.
                val section = getContentFromList(weeks.getOrNull(activeIndex))
                // The member id comes from the current state, so whichever of this and observeUser
                // finishes last still pairs the right user with the week.
                _contestBiggestOddHomeUiState.update {
                    it.copy(
                        allWeeksRangLists = weeks,
                        periodTabs = weeks.map { week -> week.period },
                        selectedRangListIndex = activeIndex,
                        rangListContent = section,
                        userInfo = getUserInfo(section, it.userInfo.lcMemberId)
                    )
                }
            }
        })
    }

    /**
     * Signed out without a member id; a week with no entries is EMPTY_LIST; otherwise the user is
     * QUALIFIED when one of the week's tickets is theirs.
     */
    protected fun getUserInfo(section: SectionType, lcMemberId: Long?): ContestUserInfo {
        if (lcMemberId == null) return ContestUserInfo(userStatus = BiggestOddListState.NOT_LOGGED_IN)
        val rangList = section.periodRangList?.rangList.orEmpty()
        // A section without a rank list counts as empty as well.
        if (section is SectionType.EmptyList || rangList.isEmpty()) {
            return ContestUserInfo(userStatus = BiggestOddListState.EMPTY_LIST, lcMemberId = lcMemberId)
        }
        // Only the first of the member's tickets in the list is kept.
        val userTicket = rangList.firstOrNull { it.lcMemberId == lcMemberId }
        return ContestUserInfo(
            userStatus = if (userTicket != null) BiggestOddListState.QUALIFIED else BiggestOddListState.NOT_QUALIFIED,
            lcMemberId = lcMemberId,
            userTicket = userTicket
        )
    }
}
