/*
 * Runs an Aircash payout and publishes its outcome as one view state that the screen reads through
 * a read-only StateFlow. aircashPayout marks the state in progress and passes the use-case call to
 * BaseViewModel.execute. A successful result is turned into a dialog by handleAircashResponse;
 * failures go through showError. clearState restores the defaults.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutData
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutParams
import com.cydedor.data.usecase.payment.AircashPayoutUseCase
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
class AircashPayoutViewModel @Inject constructor(
    val aircashPayoutUseCase: AircashPayoutUseCase,
    val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state, and each write replaces the whole AircashPayoutViewState,
     * either through update with copy or by assigning a new value.
     */
    private val _aircashPayoutViewState = MutableStateFlow(AircashPayoutViewState())
    /**
     * Returns the same flow typed as StateFlow, so observers can collect it but cannot set it.
     */
    val aircashPayoutViewState: StateFlow<AircashPayoutViewState>
        get() = _aircashPayoutViewState

    // Maps the payout status to the dialog's title and message.
    private fun handleAircashResponse(response: AircashPayoutData): PaymentDialogState {
        // The success flag is checked before the status, so the SUCCESS_VERIFICATION statuses
        // below only take effect when success is false.
        if(response.success) return PaymentDialogState(R.string.reservation_success, R.string.successful_bank_withdrawal)
        return when(response.status) {
            // The status is matched by string equality against the companion constants, and any
            // unlisted status falls to the generic try-again message.
            AIRCASH_CHECK_USER_UNKNOWN_ERRROR,
            AIRCASH_PAYOUT_UNKNOWN_ERROR,
            AMADEUS_RESERVATION_FAIL,
            AIRCASH_PAYOUT_BLOCKED,
            AIRCASH_TRANSACTION_ALREADY_EXISTS,
            AMADEUS_RESERVATION_UNKNOWN_ERROR,
            AIRCASH_CHECK_USER_PHONE_NUMBER_NOT_IN_SYNC_WITH_OIB -> PaymentDialogState(
                    R.string.reservation_error, R.string.currently_unavailable_to_process_payout_request)
            LC_MEMBER_NOT_VERIFIED,
            WITHDRAWAL_RESERVATION_VERIFICATION_DOC_NEEDED,
            WITHDRAWAL_RESERVATION_VERIFICATION_DUE_DATE,
            SUCCESS_VERIFICATION_DOC_NEEDED,
            SUCCESS_VERIFICATION_DUE_DATE -> PaymentDialogState(
                    R.string.reservation_error, R.string.payout_message_one_explanation)
            PAYOUT_IS_PERMANENTLY_BLOCKED -> PaymentDialogState(
                    R.string.reservation_error, R.string.payout_is_permanently_blocked)
            AIRCASH_CHECK_USER_UNKNOWN_PHONE_NUMBER -> PaymentDialogState(
                    R.string.reservation_error, R.string.invalid_phone_number)
            else -> PaymentDialogState(R.string.reservation_error, R.string.there_was_an_error_try_again)
        }
    }

    /**
     * exception defaults to null because aircashPayout also calls this for a non-success result
     * that threw nothing.
     */
    private fun showError(exception: Throwable? = null) {

        // An authentication failure shows no dialog; sessionExpiredUseCase runs instead, with
        // isLogout false and shouldTriggerAuthentication true.
        if (exception is APIAuthenticationException) {
            execute(
                block = {
                    sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
                }
            )
        } else _aircashPayoutViewState.update {
            // Clears progress and sets the error dialog in one update, so no observer sees an
            // error state that is still in progress.
            it.copy(
                inProgress = false,
                responseDialogState = PaymentDialogState(
                    R.string.error_title, R.string.there_was_an_error_try_again
                )
            )
        }
    }

    fun aircashPayout(amount: Double, phoneNumber: String) {
        // Set before the request starts; the mapped response and the non-authentication error
        // branch both set it back to false.
        _aircashPayoutViewState.update { it.copy(inProgress = true) }
        execute(
            errHandler = { exception ->
                showError(exception)
            },
            block = {
                aircashPayoutUseCase.execute(
                    AircashPayoutParams(amount, phoneNumber))
            },
            blockOnMain =  { result ->
                if(result.isSuccess()){
                    // The positional false is inProgress; a fresh state is built rather than
                    // copied, so nothing from the earlier state is kept.
                    _aircashPayoutViewState.value = AircashPayoutViewState(
                        false,
                        responseDialogState = handleAircashResponse(result.data as AircashPayoutData)
                    )
                } else showError()
            }
        )
    }

    /**
     * inProgress becomes false and responseDialogState null, so an earlier dialog is not shown
     * again.
     */
    fun clearState() {
        _aircashPayoutViewState.value = AircashPayoutViewState()
    }

    /**
     * Each value must equal the incoming status text exactly, because handleAircashResponse
     * compares them by value.
     */
    companion object {
        const val AIRCASH_CHECK_USER_UNKNOWN_ERRROR = "AIRCASH_CHECK_USER_UNKNOWN_ERRROR"
        const val AIRCASH_PAYOUT_UNKNOWN_ERROR = "AIRCASH_PAYOUT_UNKNOWN_ERROR"
        const val AMADEUS_RESERVATION_FAIL= "AMADEUS_RESERVATION_FAIL"
        const val LC_MEMBER_NOT_VERIFIED = "LC_MEMBER_NOT_VERIFIED"
        const val AIRCASH_PAYOUT_BLOCKED = "AIRCASH_PAYOUT_BLOCKED"
        const val AIRCASH_TRANSACTION_ALREADY_EXISTS = "AIRCASH_TRANSACTION_ALREADY_EXISTS"
        const val WITHDRAWAL_RESERVATION_VERIFICATION_DOC_NEEDED = "WITHDRAWAL_RESERVATION_VERIFICATION_DOC_NEEDED"
        const val WITHDRAWAL_RESERVATION_VERIFICATION_DUE_DATE = "WITHDRAWAL_RESERVATION_VERIFICATION_DUE_DATE"
        const val AMADEUS_RESERVATION_UNKNOWN_ERROR = "AMADEUS_RESERVATION_UNKNOWN_ERROR"
        const val SUCCESS_VERIFICATION_DOC_NEEDED = "SUCCESS_VERIFICATION_DOC_NEEDED"
        const val SUCCESS_VERIFICATION_DUE_DATE = "SUCCESS_VERIFICATION_DUE_DATE"
        const val AIRCASH_CHECK_USER_UNKNOWN_PHONE_NUMBER = "AIRCASH_CHECK_USER_UNKNOWN_PHONE_NUMBER"
        const val AIRCASH_CHECK_USER_PHONE_NUMBER_NOT_IN_SYNC_WITH_OIB = "AIRCASH_CHECK_USER_PHONE_NUMBER_NOT_IN_SYNC_WITH_OIB"
        const val PAYOUT_IS_PERMANENTLY_BLOCKED ="PAYOUT_IS_PERMANENTLY_BLOCKED"
    }
}
