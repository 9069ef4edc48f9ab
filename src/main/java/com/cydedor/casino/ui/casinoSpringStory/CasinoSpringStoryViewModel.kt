package com.cydedor.casino.ui.casinoSpringStory

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoPromotionFetchParams
import com.cydedor.data.repository.casino.data.CasinoPromotionHistoryData
import com.cydedor.data.repository.casino.data.FindCasinoPromotionFetchParams
import com.cydedor.data.service.processResult
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionHistoryUseCase
import com.cydedor.data.usecase.casinoPromotion.SaveCasinoPromotionUseCase
import com.cydedor.data.usecase.session.DestroySessionUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The spring story: one chapter a day for 21 days. A logged-in, verified player reads today's
 * chapter, which records the day (choice 0, like the other casino promotions); the chapters of the
 * days read before come from the promotion history.
 */
@HiltViewModel
class CasinoSpringStoryViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val destroySessionUseCase: DestroySessionUseCase,
    private val findCasinoPromotionHistoryUseCase: FindCasinoPromotionHistoryUseCase,
    private val saveCasinoPromotionUseCase: SaveCasinoPromotionUseCase,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher) {

    /**
     * The active day uses the clock at construction, so the route can pick the future screen
     * before any status check. dayIndexOf returns the last day whose date is at or before the
     * time: between the third and fourth day starts it gives 2.
     */
    private val _springStoryViewState = MutableStateFlow(
        CasinoSpringStoryViewState(
            activeDayIndex = dayIndexOf(System.currentTimeMillis()),
            startDateLabel = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(CASINO_SPRING_STORY_START_DATE))
        )
    )
    val springStoryViewState: StateFlow<CasinoSpringStoryViewState> = _springStoryViewState

    /**
     * Index of the last day started at the given time, -1 before the first day.
     */
    private fun dayIndexOf(timestamp: Long): Int = casinoSpringStoryDays.indexOfLast { it.date <= timestamp }

    /**
     * Reads whether the player is logged in and verified; a verified player then reads today's
     * chapter.
     */
    fun checkUserStatus() {
        // A failed login check counts as logged out. User data is fetched only when logged in, and
        // only a successful fetch whose status equals VERIFIED counts as verified.
        execute(
            block = {
                val isLoggedIn = isUserLoggedInUseCase.execute().let { it.isSuccess && it.data }
                val user = if (isLoggedIn) getUserDataUseCase.execute() else null
                Pair(isLoggedIn, user?.isSuccess == true && user.data.userVerificationStatus == VERIFIED)
            },
            blockOnMain = { (isLoggedIn, isVerified) ->
                _springStoryViewState.update {
                    // The day is worked out again here, so a new visit after the next day starts
                    // shows that day.
                    it.copy(
                        activeDayIndex = dayIndexOf(System.currentTimeMillis()),
                        isUserLoggedIn = isLoggedIn,
                        isUserVerified = isVerified
                    )
                }
                if (isLoggedIn && isVerified && _springStoryViewState.value.activeDayIndex >= 0) {
                    // Only a logged-in, verified player records a read, and only once the story
                    // has started. Read days are fetched after the save succeeds, so today is
                    // already in the history.
                    readToday()
                }
            }
        )
    }

    /**
     * Forgets the player's status, so the next visit checks it again.
     */
    fun clearUserStatus() {
        // Only the status is cleared; the active day and the read days stay as they are.
        _springStoryViewState.update { it.copy(isUserLoggedIn = null, isUserVerified = null) }
    }

    private fun readToday() {
        // Choice 0 is saved under the story's promotion id; this is what marks today as read.
        execute(
            block = {
                saveCasinoPromotionUseCase.execute(CasinoPromotionFetchParams(0, CASINO_SPRING_STORY_PROMOTION_ID))
            },
            blockOnMain = { result ->
                result.processResult(
                    onSuccess = { fetchReadDays() },
                    onError = { handlePotentialApiAuthenticationException(it) }
                )
            }
        )
    }

    private fun fetchReadDays() {
        // If the history call fails, readDayIndices keeps its earlier value.
        execute(
            block = {
                findCasinoPromotionHistoryUseCase.execute(FindCasinoPromotionFetchParams(CASINO_SPRING_STORY_PROMOTION_ID))
            },
            blockOnMain = { result ->
                result.processResult(
                    onSuccess = { history ->
                        _springStoryViewState.update { it.copy(readDayIndices = mapHistoryToDays(history)) }
                    },
                    onError = { handlePotentialApiAuthenticationException(it) }
                )
            }
        )
    }

    /**
     * The days the choices were made on, each day once, in day order; choices without a time or
     * from before the story are left out.
     */
    private fun mapHistoryToDays(history: CasinoPromotionHistoryData): List<Int> =
        history.choices.orEmpty()
            .mapNotNull { choice -> choice.createdTime?.let { dayIndexOf(it) } }
            .filter { it >= 0 }
            .distinct()
            .sorted()

    private fun handlePotentialApiAuthenticationException(error: UIError) {
        // Any other error is dropped, and the screen keeps the chapters it already has.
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
         * This must equal userVerificationStatus exactly, including case.
         */
        const val VERIFIED = "VERIFIED"
        /**
         * Day, month and year, each followed by a dot, in the default locale.
         */
        const val DATE_FORMAT = "dd.MM.yyyy."
    }
}
