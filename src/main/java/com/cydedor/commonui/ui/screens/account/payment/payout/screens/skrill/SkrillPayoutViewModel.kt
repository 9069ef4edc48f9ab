/*
 * Runs a Skrill payout request and publishes its progress and outcome as one state flow.
 * skrillPayout sets the progress flag, runs the payout use case through the inherited execute
 * helper, and on success turns the returned status string into a dialog title and message. Thrown
 * errors and unsuccessful results both go to showError. showError either requests
 * re-authentication or shows a generic error dialog. A dialog stays in the state until clearState
 * restores the defaults.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.skrill.payout.SkrillPayoutParams
import com.cydedor.data.usecase.payment.skrill.SkrillPayoutUseCase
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
class SkrillPayoutViewModel @Inject constructor(
    val skrillPayoutUseCase: SkrillPayoutUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {
    private val _skrillPayoutViewState = MutableStateFlow(SkrillPayoutViewState())
    val skrillPayoutViewState: StateFlow<SkrillPayoutViewState>
        get() = _skrillPayoutViewState

    /**
     * The title is the success text only for SUCCESSFULL_SKRILL_RESERVATION, SUCCESSFUL and OK,
     * and these three share one success message. Every other status gets the failure title, and
     * any code not listed falls back to the generic try-again message. For example, WRONG_COUNTRY
     * gives the failure title with the wrong-country message.
     */
    private fun createSkrillResponseStatus(status: String): PaymentDialogState =
        PaymentDialogState(
            title = if (status != "SUCCESSFULL_SKRILL_RESERVATION" && status != "SUCCESSFUL" && status != "OK")
                StringResources.unsuccessful_reservation
            else StringResources.reservation_success,
            message = when (status) {
                "SUCCESSFULL_SKRILL_RESERVATION" -> StringResources.success_skrill_reservation
                "WRONG_EMAIL_ADDRESS_FORMAT" -> StringResources.email_not_valid
                "WRONG_COUNTRY" -> StringResources.wrong_country_for_transfer
                "PAYOUT_IS_PERMANENTLY_BLOCKED" -> StringResources.payout_permanently_blocked
                "TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION" -> StringResources.user_not_validated_error
                "ERROR_INVALID_VOUCHER_CODE" -> StringResources.voucher_not_found
                "INSUFFICIENT_FUNDS" -> StringResources.not_enough_funds_on_account
                "FAILED" -> StringResources.unsuccessful_reservation
                "OK" -> StringResources.success_skrill_reservation
                "SUCCESSFUL" -> StringResources.success_skrill_reservation
                else -> StringResources.there_was_an_error_try_again
            }
        )

    private fun showError(exception: Throwable? = null) {
        // An authentication failure goes to the session-expired use case, with re-authentication
        // requested and no logout, and the view state is not changed on this path.
        if (exception is APIAuthenticationException) {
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
        } else {
            // Any other throwable, and the null passed for an unsuccessful result, clears the
            // progress flag and replaces any earlier dialog with the generic error.
            _skrillPayoutViewState.update {
                it.copy(
                    inProgress = false,
                    responseDialogState = PaymentDialogState(
                        title = StringResources.error_title,
                        message = StringResources.there_was_an_error_try_again
                    )
                )
            }
        }
    }

    fun clearState() {
        _skrillPayoutViewState.update { SkrillPayoutViewState() }
    }

    fun skrillPayout(amount: Double, email: String) {
        // Progress is set before the request is launched; every path that finishes below, except
        // the authentication one, sets it back to false.
        _skrillPayoutViewState.update { it.copy(inProgress = true) }

        execute(
            errHandler = { showError(exception = it) },
            block = {
                skrillPayoutUseCase.execute(
                    SkrillPayoutParams(
                        amount = amount,
                        skrillEmail = email
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess)
                    _skrillPayoutViewState.update {
                        // A successful call can still report a rejected payout, so the dialog
                        // wording depends only on the returned status code.
                        it.copy(
                            inProgress = false,
                            responseDialogState = createSkrillResponseStatus(result.data as String)
                        )
                    }
                else showError()
            }
        )
    }
}
