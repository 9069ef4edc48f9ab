/*
 * Drives a deposit screen for three payment providers. Each pay method marks the state in
 * progress, runs the matching use case through BaseViewModel's execute, and writes the outcome
 * into one MutableStateFlow that is exposed read-only. M-Pesa results become a success or failure
 * dialog, while Aircash and Skrill results place a URL in the state. Failures go to showError,
 * which either starts re-authentication or posts a generic error dialog, and clearState restores
 * the defaults.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.aircash.deposit.AircashDepositParams
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositParams
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositParams
import com.cydedor.data.usecase.payment.GenerateAircashDepositUrlUseCase
import com.cydedor.data.usecase.payment.mpesa.MpesaDepositUseCase
import com.cydedor.data.usecase.payment.skrill.SkrillDepositUseCase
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
class RegularCalculatorViewModel @Inject constructor(
    private val skrillDepositUseCase: SkrillDepositUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val generateAircashDepositUrlUseCase: GenerateAircashDepositUrlUseCase,
    private val mpesaDepositPaymentUseCase: MpesaDepositUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Single mutable source of the screen state. Every change goes through update with copy, so
     * each write starts from the latest snapshot.
     */
    private val _regularCalculatorViewState: MutableStateFlow<RegularCalculatorViewState> =
        MutableStateFlow(RegularCalculatorViewState())

    /**
     * Read-only view for observers, so only this class can change the state.
     */
    val regularCalculatorViewState: StateFlow<RegularCalculatorViewState>
        get() = _regularCalculatorViewState


    /**
     * The exception defaults to null. A null, or any throwable that is not
     * APIAuthenticationException, falls through to the generic error dialog.
     */
    private fun showError(exception: Throwable? = null) {
        if (exception is APIAuthenticationException) {
            // An authentication failure asks SessionExpiredUseCase to trigger authentication
            // without logging out, instead of showing a dialog.
            execute(block = {
                sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
            })
        } else {
            // Clears the spinner and posts the generic error dialog in a single update.
            _regularCalculatorViewState.update {
                it.copy(
                    inProgress = false, basePaymentDialog = PaymentDialogState(
                        title = StringResources.error_title,
                        message = StringResources.there_was_an_error_try_again
                    )
                )
            }
        }
    }

    fun clearState() {
        _regularCalculatorViewState.update {
            RegularCalculatorViewState()
        }
    }

    /**
     * Like the other flows this sets inProgress to true first and passes showError as the error
     * handler.
     */
    fun mpesaDepositPayment(amount: Double) {
        _regularCalculatorViewState.update { it.copy(inProgress = true) }
        execute(::showError, block = {
            mpesaDepositPaymentUseCase.execute(
                MPesaDepositParams(
                    amount = amount
                )
            )
        }) {
            // Success needs both isSuccess and a status of exactly "OK". A successful response
            // whose status is, say, "FAILED" gets the unsuccessful_deposit dialog, not the generic
            // error.
            if (it.isSuccess && it.data.status == "OK") {
                _regularCalculatorViewState.update {
                    it.copy(
                        inProgress = false, basePaymentDialog = PaymentDialogState(
                            title = StringResources.success_title,
                            message = StringResources.mpesa_deposit_successful
                        )
                    )
                }
            } else {
                _regularCalculatorViewState.update {
                    it.copy(
                        inProgress = false, basePaymentDialog = PaymentDialogState(
                            title = StringResources.error_title,
                            message = StringResources.unsuccessful_deposit
                        )
                    )
                }
            }
        }
    }

    fun payWithAirCash(amount: Double) {
        _regularCalculatorViewState.update { it.copy(inProgress = true) }

        execute(::showError,
            block = {
                generateAircashDepositUrlUseCase.execute(
                    AircashDepositParams(amount = amount)
                )
            }
        ) { response ->
            if (response.isSuccess) {
                _regularCalculatorViewState.update {
                    // Unlike M-Pesa, no dialog is set here. The response data is stored as
                    // airCashUrl.
                    it.copy(inProgress = false, airCashUrl = (response.data))
                }
            } else {
                // Called with no exception, so the null argument takes the generic error dialog
                // branch.
                showError()
            }
        }
    }

    fun payWithSkrill(amount: Double) {
        _regularCalculatorViewState.update { it.copy(inProgress = true) }
        execute(::showError,
            block = {
                skrillDepositUseCase.execute(
                    SkrillDepositParams(amount = amount)
                )
            }
        ) { response ->
            if (response.isSuccess) {
                _regularCalculatorViewState.update {
                    // Only the skrillUrl field of the response data goes into the state.
                    it.copy(inProgress = false, skrillUrl = (response.data.skrillUrl))
                }
            } else {
                showError()
            }

        }
    }
}
