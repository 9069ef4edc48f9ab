/*
 * Holds a day-by-day promotion screen's state in one StateFlow and changes it through its public
 * calls. On creation it picks the active display index from the current time. checkUserStatus
 * fills the login and verification flags. grebalicaClicked then either asks for the
 * login/verification dialog or opens a past or current day's message. Clicking the current day
 * saves a choice, and a successful save triggers fetchPromotionHistoryForUser, which turns stored
 * choice times back into display indices.
 */
package com.cydedor.casino.ui.casinoGrebalica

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
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt injects the use cases, and ioDispatcher is passed on to BaseViewModel rather than kept as a
 * field.
 */
@HiltViewModel
class CasinoGrebalicaViewModel @Inject constructor(
    private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val findCasinoPromotionHistoryUseCase: FindCasinoPromotionHistoryUseCase,
    private val saveCasinoPromotionUseCase: SaveCasinoPromotionUseCase,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher) {

    /**
     * All state changes go through update with copy, so any field not named in a call keeps its
     * value.
     */
    private val _grebalicaViewState = MutableStateFlow(CasinoGrebalicaViewState())
    val grebalicaViewState: StateFlow<CasinoGrebalicaViewState> = _grebalicaViewState

    init {
        // This runs only at construction, so the active index does not move if the day rolls over
        // while the ViewModel lives.
        setCurrentActiveItem()
    }

    // Indices from 7 on are shifted by one position.
    private fun getItemIndexForTimestamp(timestamp: Long): Int {
        // indexOfLast returns -1 for a time before the first day. Results from -1 to 6 pass
        // through unchanged, while 7 and above gain one. For example, a time inside the ninth day
        // gives 8, which is returned as 9, and any time after the last start gives 13, returned as
        // 14. Display position 7 is never produced.
        return casinoGrebalicaDays.indexOfLast { it.date <= timestamp }
            .takeIf { it >= 7 }?.plus(1) ?: casinoGrebalicaDays.indexOfLast { it.date <= timestamp }
    }

    private fun handlePotentialApiAuthenticationException(error: UIError) {
        // Only an authentication-type network error leads to session handling; every other error
        // is dropped.
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            handleSessionExpired()
        }
    }

    private fun handleSessionExpired() {
        execute(
            block = {
                SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)
                    .let { sessionExpiredUseCase.execute(it) }
            }
        )
    }

    private fun mapHistoryDataToIndices(historyData: CasinoPromotionHistoryData): List<Int> {
        // A choice without createdTime uses -1, which is below every day start, so it maps to -1.
        // When choices is null, the result is an empty list.
        return historyData.choices?.map { data ->
            getItemIndexForTimestamp(data.createdTime ?: -1)
        } ?: emptyList()
    }

    private fun savePromotionForUser() {
        // On success the history is fetched again, so previouslySelectedIndices includes the new
        // choice. A failed save changes nothing.
        execute(
            block = {
                CasinoPromotionFetchParams(0, CASINO_GREBALICA_PROMOTION_ID)
                    .let { saveCasinoPromotionUseCase.execute(it) }
            },
            blockOnMain = {
                it.processResult(
                    onSuccess = { fetchPromotionHistoryForUser() },
                    onError = { }
                )
            }
        )
    }

    private fun setCurrentActiveItem() {
        val currentTime = System.currentTimeMillis()
        _grebalicaViewState.update {
            it.copy(activeGrebalicaIndex = getItemIndexForTimestamp(currentTime))
        }
    }

    fun checkUserStatus() {
        // Both use cases run in block, and their results reach blockOnMain as a Pair. Verification
        // is read only when the login call succeeds, and a failed login call leaves both flags
        // false. Either way both flags end up non-null.
        execute(
            block = {
                val isUserLoggedIn = isUserLoggedInUseCase.execute()
                val isUserVerified = isUserVerifiedUseCase.execute()
                Pair(isUserLoggedIn, isUserVerified)
            },
            blockOnMain = { result ->
                val userLoggedInResult = result.first
                val userVerifiedResult = result.second
                var isUserLoggedIn = false
                var isUserVerified = false

                userLoggedInResult.processResult(
                    onSuccess = {
                        isUserLoggedIn = userLoggedInResult.data
                        userVerifiedResult.processResult(
                            onSuccess = {
                                isUserVerified = userVerifiedResult.data
                            },
                            onError = {
                                isUserVerified = false
                            }
                        )
                    },
                    onError = {
                        isUserLoggedIn = false
                    }
                )

                _grebalicaViewState.update {
                    it.copy(isUserLoggedIn = isUserLoggedIn, isUserVerified = isUserVerified)
                }
            }
        )
    }

    /**
     * grebalicaClicked treats null flags as false, so clicks after this call show the dialog until
     * checkUserStatus sets the flags again.
     */
    fun clearUserStatus() {
        _grebalicaViewState.update {
            it.copy(isUserLoggedIn = null, isUserVerified = null, showLoginVerificationDialog = null)
        }
    }

    /**
     * savePromotionForUser also calls this after a successful save.
     */
    fun fetchPromotionHistoryForUser() {
        execute(
            block = {
                FindCasinoPromotionFetchParams(CASINO_GREBALICA_PROMOTION_ID)
                    .let { findCasinoPromotionHistoryUseCase.execute(it) }
            },
            blockOnMain = {
                it.processResult(
                    onSuccess = { historyData ->
                        _grebalicaViewState.update { state ->
                            state.copy(previouslySelectedIndices = mapHistoryDataToIndices(historyData))
                        }
                    },
                    onError = { error -> handlePotentialApiAuthenticationException(error) }
                )
            }
        )
    }

    fun grebalicaClicked(index: Int) {
        // A status that is still null, such as before checkUserStatus finishes, counts as not
        // logged in or not verified.
        val isUserLoggedIn = _grebalicaViewState.value.isUserLoggedIn ?: false
        val isUserVerified = _grebalicaViewState.value.isUserVerified ?: false

        if (!isUserLoggedIn || !isUserVerified) {
            _grebalicaViewState.update {
                it.copy(showLoginVerificationDialog = true)
            }
            return
        }

        // This undoes the shift from getItemIndexForTimestamp. Display index 8 reads list entry 7,
        // while indices below 7 read the same position.
        val dayIndex = if (index < 7) index else index - 1
        // With no active index, -1 stops every non-negative click from opening a message.
        val activeGrebalicaDay = _grebalicaViewState.value.activeGrebalicaIndex ?: -1

        // Past and current days open their message, and later days do nothing.
        if (index <= activeGrebalicaDay) {
            _grebalicaViewState.update {
                it.copy(
                    clickedGrebalica = index,
                    clickedGrebalicaText = casinoGrebalicaDays[dayIndex].message,
                    isActiveGrebalicaClicked = index == it.activeGrebalicaIndex,
                )
            }
        }

        // Only the current day saves a choice; reopening a past day just shows its text.
        if (index == activeGrebalicaDay) {
            savePromotionForUser()
        }
    }

    fun grebalicaDialogClosed() {
        // isActiveGrebalicaClicked keeps the value set by the last click.
        _grebalicaViewState.update {
            it.copy(clickedGrebalica = null, clickedGrebalicaText = null)
        }
    }
}
