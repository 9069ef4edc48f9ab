/*
 * Holds the state for collecting a bonus in one HMBViewState flow that the UI observes. On
 * creation it loads the currency, showConfirmationDialog raises the dialog, and collectBonus
 * closes it, marks work in progress, sends the collect request and stores a success message or an
 * error. An authentication failure also starts the session-expired use case and marks the state
 * SESSION_EXPIRED. Each request runs through the base class's execute helper, and each change to
 * the state goes through update on the shared MutableStateFlow.
 */
package com.cydedor.commonui.ui.screens.bonus.hmb

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.data.repository.bonus.hmb.CollectHMBData
import com.cydedor.data.repository.bonus.hmb.CollectHMBParams
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination
import com.cydedor.data.usecase.bonus.hmb.CollectHMBUseCase
import com.cydedor.data.usecase.eventEngine.SendEventEngineEventUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HMBonusViewModel @Inject constructor(
    private val collectHMBUseCase: CollectHMBUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val sendEventEngineEventUseCase: SendEventEngineEventUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
): BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state, and update replaces it atomically with a modified copy.
     */
    private val _hmbViewState: MutableStateFlow<HMBViewState> =
        MutableStateFlow(HMBViewState())
    /**
     * Read-only view, so observers cannot change the state.
     */
    val hmbViewState: StateFlow<HMBViewState>
        get() = _hmbViewState

    /**
     * The currency is requested only here, once per ViewModel instance.
     */
    init {
        getCurrency()
    }

    /**
     * The state changes only on success, so on failure the currency keeps its default value.
     */
    private fun getCurrency() {
        execute(
            block = {
                getCurrencyUseCase.execute()
            },
            blockOnMain = {result ->
                if (result.isSuccess()) {
                    // A null result data falls back to an empty currency string.
                    _hmbViewState.update {
                        it.copy(
                            currency = result.data as String? ?: ""
                        )
                    }
                }
            }
        )
    }

    /**
     * Resets every field to its default, including the currency, which is not fetched again
     * because getCurrency runs only from init.
     */
    fun clearState() {
        _hmbViewState.update {
            HMBViewState()
        }
    }

    /**
     * The amounts are used only when bettingOnly is false; when it is true, the bonus's full
     * bonusValue goes to betting instead.
     */
    fun collectBonus(
        bonusJackpot: ActiveBonusesData,
        bettingAmount: Double? = null,
        casinoAmount: Double? = null,
        bettingOnly: Boolean = false,
    ) {
        // This is set before the request starts, so the dialog is dismissed and progress shows
        // even if the request fails.
        _hmbViewState.update {
            it.copy(
                inProgress = true,
                showConfirmationDialog = false
            )
        }

        execute(
            errHandler = {error ->
                val isAuthenticationError = error is APIAuthenticationException

                // An authentication failure marks the session as expired
                if (isAuthenticationError) {
                    // This nested call has no error handler or main-thread block; it only tells
                    // the session layer to re-authenticate without logging out.
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(
                                params = SessionExpiredParams(
                                    isLogout = false,
                                    shouldTriggerAuthentication = true
                                )
                            )
                        }
                    )
                }

                _hmbViewState.update {
                    // Every error path clears inProgress, so the UI does not stay stuck loading
                    // after a failure.
                    if (isAuthenticationError) {
                        it.copy(
                            inProgress = false,
                            authenticationState = AuthenticationState.SESSION_EXPIRED
                        )
                    } else {
                        // Any other error shows a generic retry message instead of the error's own
                        // text.
                        it.copy(
                            inProgress = false,
                            errorMessage = StringResources.there_was_an_error_try_again
                        )
                    }
                }
            },
            block = {
                val params = if (bettingOnly) {
                    // With bettingOnly set, the caller's amounts are ignored; for example, a
                    // bonusValue of 25.0 is sent entirely as bettingAmount.
                    CollectHMBParams(
                        bonusId = bonusJackpot.bonusId,
                        bettingAmount = bonusJackpot.bonusValue
                    )
                } else {
                    // Null amounts are sent as 0.0; for example, bettingAmount 10.0 and
                    // casinoAmount null give 10.0 and 0.0.
                    CollectHMBParams(
                        bonusId = bonusJackpot.bonusId,
                        bettingAmount = bettingAmount ?: 0.0,
                        casinoAmount = casinoAmount ?: 0.0
                    )
                }
                collectHMBUseCase.execute(params)
            },
            blockOnMain = { result ->
                if (result.isSuccess()) {
                    // The cast below assumes that a successful result carries CollectHMBData.
                    _hmbViewState.update {
                        // A bonusId of 0 in the response counts as a failure even though the call
                        // succeeded, so the generic error is shown.
                        if ((result.data as CollectHMBData).bonusId == 0L) {
                            it.copy(
                                inProgress = false,
                                errorMessage = StringResources.there_was_an_error_try_again
                            )
                        } else {
                            it.copy(
                                inProgress = false,
                                successMessage =  if (bettingOnly) {
                                    // This mirrors the request, so with a bonusValue of 25.0 the
                                    // message reports 25.0 for betting and 0.0 for casino.
                                    HMBSuccessMessage(
                                        bettingAmount = bonusJackpot.bonusValue,
                                        casinoAmount = 0.0,
                                        isBettingOnly = true,
                                    )
                                } else {
                                    // Uses the same null-to-0.0 rule as the request, so the
                                    // message matches what was sent.
                                    HMBSuccessMessage(
                                        bettingAmount = bettingAmount ?: 0.0,
                                        casinoAmount = casinoAmount ?: 0.0,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a rating event tagged with the HMB destination; the result is not read and the state
     * does not change.
     */
    fun sendRatingTriggerReachedEvent() {
        execute(
            block = {
                sendEventEngineEventUseCase.execute(
                    EventEngineEvent.Rating.RatingTriggerReached(destination = EventEngineTriggerDestination.RatingDestination.HMB)
                )
            },
        )
    }

    /**
     * Only raises the flag; collectBonus lowers it again when collection starts.
     */
    fun showConfirmationDialog() {
        _hmbViewState.update {
            it.copy(
                showConfirmationDialog = true
            )
        }
    }
}
