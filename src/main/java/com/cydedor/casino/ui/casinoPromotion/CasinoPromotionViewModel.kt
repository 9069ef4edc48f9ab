package com.cydedor.casino.ui.casinoPromotion

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoPromotionFetchParams
import com.cydedor.data.repository.casino.data.FindCasinoPromotionFetchParams
import com.cydedor.data.service.processResult
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionHistoryUseCase
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionUseCase
import com.cydedor.data.usecase.casinoPromotion.SaveCasinoPromotionUseCase
import com.cydedor.data.usecase.session.DestroySessionUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The 21-day casino promotion. Today is the promotion day the current time falls in. A logged-in,
 * verified player scratches today's card once (saved as today's choice); the day's promotion then
 * opens from the check button. Today's day can be played, past days show as expired.
 */
@HiltViewModel
class CasinoPromotionViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val destroySessionUseCase: DestroySessionUseCase,
    private val findCasinoPromotionUseCase: FindCasinoPromotionUseCase,
    private val findCasinoPromotionHistoryUseCase: FindCasinoPromotionHistoryUseCase,
    private val saveCasinoPromotionUseCase: SaveCasinoPromotionUseCase,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher) {

    private val _casinoPromotionViewState = MutableStateFlow(CasinoPromotionViewState())
    val casinoPromotionViewState: StateFlow<CasinoPromotionViewState> = _casinoPromotionViewState

    /**
     * Index of today among the promotion days: -1 before the first day, and the number of days or
     * more after the last one.
     */
    private fun todayIndex(): Int {
        val now = System.currentTimeMillis()
        // Integer division rounds toward zero. Without this check, the last day before the start
        // would count as day 0.
        if (now < CASINO_PROMOTION_START_DATE) return -1
        // Days are fixed 24-hour spans counted from the start instant, not calendar days. For
        // example, 36 hours after the start gives day 1.
        return ((now - CASINO_PROMOTION_START_DATE) / DAY_IN_MS).toInt()
    }

    /**
     * Selects today (the first or last day outside the promotion) and loads the player's
     * participation.
     */
    fun selectToday() {
        // coerceIn turns -1 into 0 and anything past the end into lastIndex, so the selection is
        // always a real day.
        setSelectedPromotionDay(todayIndex().coerceIn(0, casinoPromotionDays.lastIndex))
        loadPromotion()
    }

    fun setSelectedPromotionDay(day: Int) {
        val today = todayIndex()
        _casinoPromotionViewState.update {
            // isSelectedPromotionObtainable reads isTaken, so this must run again whenever isTaken
            // changes. Before the start, today is -1, so no day is active or available. After the
            // end, every day is available and none is active.
            it.copy(
                selectedPromotionDay = day,
                isSelectedPromotionActive = day == today,
                isSelectedPromotionAvailable = day <= today,
                isSelectedPromotionObtainable = day == today && it.isTaken
            )
        }
    }

    /**
     * Scratching needs a logged-in, verified player and a running promotion; it saves today as the
     * player's choice.
     */
    fun scratch() {
        // Both checks run off the main thread; the decision is made on the main thread. A failed
        // log-in check counts as not logged in, and a failed user fetch counts as not verified.
        execute(
            block = {
                val isLoggedIn = isUserLoggedInUseCase.execute().let { it.isSuccess && it.data }
                val user = if (isLoggedIn) getUserDataUseCase.execute() else null
                Pair(isLoggedIn, user?.isSuccess == true && user.data.userVerificationStatus == VERIFIED)
            },
            blockOnMain = { (isLoggedIn, isVerified) ->
                when {
                    // The order decides which prompt wins: log-in first, then verification, then
                    // the promotion-day check.
                    !isLoggedIn -> setShowLogin(true)
                    !isVerified -> setShowUserNotVerified(true)
                    // Outside the promotion days, scratching does nothing and shows no message.
                    todayIndex() in casinoPromotionDays.indices -> savePromotion(todayIndex())
                }
            }
        )
    }

    /**
     * Opens the selected day's promotion; days that have not come yet stay closed.
     */
    fun check() {
        // Past days and today open; days still to come stay closed.
        if (_casinoPromotionViewState.value.isSelectedPromotionAvailable) {
            setShowPromotion(true)
        }
    }

    fun setShowLogin(showLogin: Boolean) {
        _casinoPromotionViewState.update { it.copy(showLogin = showLogin) }
    }

    fun setShowPromotion(showPromotion: Boolean) {
        _casinoPromotionViewState.update { it.copy(showPromotion = showPromotion) }
    }

    fun setShowUserNotVerified(showUserNotVerified: Boolean) {
        _casinoPromotionViewState.update { it.copy(showUserNotVerified = showUserNotVerified) }
    }

    private fun savePromotion(day: Int) {
        execute(
            block = { saveCasinoPromotionUseCase.execute(CasinoPromotionFetchParams(day, CASINO_PROMOTION_ID)) },
            blockOnMain = { result ->
                result.processResult(
                    onSuccess = { holder ->
                        _casinoPromotionViewState.update {
                            // A saved choice marks today both scratched and taken. The selection
                            // is then recomputed so obtainable follows isTaken.
                            it.copy(
                                status = holder.status,
                                casinoPromotionData = holder.casinoPromotion,
                                isScratched = true,
                                isTaken = true
                            )
                        }
                        setSelectedPromotionDay(_casinoPromotionViewState.value.selectedPromotionDay)
                        loadHistory()
                    },
                    onError = { handlePotentialApiAuthenticationException(it) }
                )
            }
        )
    }

    /**
     * The player's promotion: a choice saved today means today's card is already scratched.
     */
    private fun loadPromotion() {
        // For a logged-out player the block returns null, and the safe call skips the update,
        // keeping the previous state.
        execute(
            block = {
                if (isUserLoggedInUseCase.execute().let { it.isSuccess && it.data }) {
                    findCasinoPromotionUseCase.execute(FindCasinoPromotionFetchParams(CASINO_PROMOTION_ID))
                } else null
            },
            blockOnMain = { result ->
                result?.processResult(
                    onSuccess = { holder ->
                        val takenToday = holder.casinoPromotion?.createdTime
                            ?.let { isInDay(it, todayIndex()) } ?: false
                        _casinoPromotionViewState.update {
                            // takenToday is true only when the saved choice's createdTime falls in
                            // today's promotion day. A choice saved on an earlier day leaves today
                            // unscratched.
                            it.copy(
                                status = holder.status,
                                casinoPromotionData = holder.casinoPromotion,
                                isScratched = takenToday,
                                isTaken = takenToday
                            )
                        }
                        setSelectedPromotionDay(_casinoPromotionViewState.value.selectedPromotionDay)
                        loadHistory()
                    },
                    onError = { handlePotentialApiAuthenticationException(it) }
                )
            }
        )
    }

    /**
     * Runs after each successful save or load, so the history follows the latest choice.
     */
    private fun loadHistory() {
        execute(
            block = { findCasinoPromotionHistoryUseCase.execute(FindCasinoPromotionFetchParams(CASINO_PROMOTION_ID)) },
            blockOnMain = { result ->
                result.processResult(
                    onSuccess = { history ->
                        _casinoPromotionViewState.update { it.copy(casinoPromotionHistoryData = history) }
                    },
                    onError = { handlePotentialApiAuthenticationException(it) }
                )
            }
        )
    }

    /**
     * A negative day is never matched. Day 2 runs from start + 2 × 86,400,000 up to, but not
     * including, start + 3 × 86,400,000. DAY_IN_MS is a Long, so the products are Long.
     */
    private fun isInDay(time: Long, day: Int): Boolean =
        day >= 0 && time >= CASINO_PROMOTION_START_DATE + day * DAY_IN_MS &&
            time < CASINO_PROMOTION_START_DATE + (day + 1) * DAY_IN_MS

    /**
     * Any other error is dropped without changing the state.
     */
    private fun handlePotentialApiAuthenticationException(error: UIError) {
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            // The session is gone on the server: drop it here too, then report it expired so
            // the player is asked to authenticate again.
            execute(block = {
                destroySessionUseCase.execute()
                sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
            })
        }
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms. Promotion days are counted in this fixed length.
         */
        const val DAY_IN_MS = 86_400_000L
        /**
         * Compared exactly, with case, against userVerificationStatus.
         */
        const val VERIFIED = "VERIFIED"
    }
}
