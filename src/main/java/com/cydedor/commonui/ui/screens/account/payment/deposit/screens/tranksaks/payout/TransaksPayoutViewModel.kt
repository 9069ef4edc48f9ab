/*
 * Drives the Transaks payout screen. It loads the player's stored wallet number, submits payout
 * requests through use cases and exposes the outcome as one StateFlow of view state. Every
 * operation runs through the base class's execute, with the use-case call in block and the state
 * changes in blockOnMain. A payout sets inProgress, then ends in one of three dialog states:
 * success, a message mapped from the returned status, or a generic error. Authentication failures
 * instead trigger the session-expired use case, and the screen calls clearState to reset wallet
 * text, progress and dialog.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutData
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutParams
import com.cydedor.data.repository.payment.transaks.wallet.TransaksPlayerWalletData
import com.cydedor.data.usecase.payment.transaks.GetTransaksWalletUseCase
import com.cydedor.data.usecase.payment.transaks.TransaksPayoutUseCase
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
class TransaksPayoutViewModel @Inject constructor(
    val sessionExpiredUseCase: SessionExpiredUseCase,
    val transaksPayoutUseCase: TransaksPayoutUseCase,
    val getTransaksWalletUseCase: GetTransaksWalletUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * This is the single mutable copy of the screen state, exposed read-only below; every change
     * goes through update, so each copy is built from the latest value.
     */
    private val _transaksPayoutViewState = MutableStateFlow(TransaksPayoutViewState())
    val transaksPayoutViewState: StateFlow<TransaksPayoutViewState> get() = _transaksPayoutViewState

    // Maps a non-successful payout status to the error dialog shown to the user.
    private fun handleTransaksErrorStatus(errorCode: String): PaymentDialogState? {
        return PaymentDialogState(
            StringResources.error_title,
            when (errorCode) {
                // Only these two status codes get specific messages; any other status reaching
                // this method, such as FAIL or EXCESSIVE_AMOUNT, falls back to the generic
                // try-again text.
                LC_MEMBER_MISSING_PERSONAL_DOCUMENT -> StringResources.transaks_error_payout_disabled
                LC_MEMBER_NOT_VERIFIED -> StringResources.unverified_account
                else -> StringResources.there_was_an_error_try_again
            }
        )
    }

    private fun showError(exception: Throwable? = null) {

        // An authentication failure runs the session-expired use case with flags (false, true) and
        // returns early, leaving the view state, including inProgress, unchanged.
        if (exception is APIAuthenticationException) {
            execute(
                block = {
                    sessionExpiredUseCase.execute(
                        SessionExpiredParams(false, true)
                    )
                }
            )
            return
        }

        // Every other case, including the null passed for an unsuccessful result, clears progress
        // and shows the generic error dialog.
        _transaksPayoutViewState.update {
            it.copy(
                inProgress = false, paymentDialogState = PaymentDialogState(
                    StringResources.error_title, StringResources.there_was_an_error_try_again
                )
            )
        }
    }

    /**
     * Replaces the whole state with defaults, dropping the wallet text, the progress flag and any
     * pending dialog.
     */
    fun clearState() {
        _transaksPayoutViewState.update { TransaksPayoutViewState() }
    }

    fun getTransaksWallet() {
        execute(
            block = { getTransaksWalletUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A failed result is ignored here, so the wallet text keeps whatever it held
                    // before.
                    val walletData = result.data as TransaksPlayerWalletData
                    _transaksPayoutViewState.update {
                        // A stored wallet number of 0 is shown as an empty field rather than "0";
                        // for example, 48213 becomes "48213".
                        it.copy(transaksWallet = if (walletData.transaksWalletNo == 0L) "" else walletData.transaksWalletNo.toString())
                    }
                }
            }
        )
    }

    /**
     * Public, so the screen can set the progress flag too; transaksPayout calls it from inside its
     * block before the use-case call.
     */
    fun setProgress(inProgress: Boolean) {
        _transaksPayoutViewState.update { it.copy(inProgress = inProgress) }
    }

    /**
     * The arguments are handed to TransaksPayoutParams in the order amount, sameReferenceFlag,
     * transaksWallet, which differs from this signature's order.
     */
    fun transaksPayout(
        amount: Double,
        transaksWallet: Long,
        sameReferenceFlag: Boolean,
    ) {
        // Thrown exceptions go to showError with the exception, while a call that completes with a
        // non-success result is handled in blockOnMain.
        execute(
            errHandler = { ex ->
                showError(ex)
            },
            block = {

                setProgress(true)
                val data = TransaksPayoutParams(
                    amount, sameReferenceFlag, transaksWallet
                )
                transaksPayoutUseCase.execute(data)
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // Only the exact status SUCCESS counts as a completed payout; it clears
                    // inProgress and shows the success dialog.
                    if((result.data as TransaksPayoutData).status == SUCCESS) {
                        _transaksPayoutViewState.update {
                            it.copy(
                                inProgress = false,
                                paymentDialogState = PaymentDialogState(
                                    StringResources.successful_payout,
                                    StringResources.transaks_payout_successful
                                )
                            )
                        }
                    } else
                        _transaksPayoutViewState.update {
                            // Any other status is mapped by handleTransaksErrorStatus; for
                            // example, LC_MEMBER_NOT_VERIFIED shows the unverified-account
                            // message.
                            it.copy(
                                inProgress = false,
                                paymentDialogState = handleTransaksErrorStatus(
                                    (result.data as TransaksPayoutData).status)
                            )
                        }
                }  else {
                    // An unsuccessful result carries no exception, so showError receives null and
                    // always shows the generic error dialog.
                    showError(null)
                }
            }
        )
    }

    /**
     * Stores the raw text typed by the user; no parsing or validation happens here.
     */
    fun updateTransaksWallet(newWallet: String) {
        _transaksPayoutViewState.update { it.copy(transaksWallet = newWallet) }
    }

    /**
     * Status codes compared against the status string returned in TransaksPayoutData.
     */
    companion object {

        private const val EXCESSIVE_AMOUNT = "EXCESSIVE_AMOUNT"
        private const val FAIL = "FAIL"
        private const val INVALID_REQUEST_PARAMS = "SESSION_VALIDATION_FAILED"
        private const val LC_MEMBER_BLOCKED_RESERVATION_NOT_ALLOWED =
            "LC_MEMBER_BLOCKED_RESERVATION_NOT_ALLOWED"
        private const val LC_MEMBER_MISSING_PERSONAL_DOCUMENT =
            "LC_MEMBER_MISSING_PERSONAL_DOCUMENT"
        private const val LC_MEMBER_NOT_VERIFIED = "LC_MEMBER_NOT_VERIFIED"
        private const val NUM_OF_PAYOUTS_EXCEEDED = "NUM_OF_PAYOUTS_EXCEEDED"
        private const val PAYOUT_IS_PERMANENTLY_BLOCKED = "PAYOUT_IS_PERMANENTLY_BLOCKED"
        private const val SESSION_VALIDATION_FAILED = "SESSION_VALIDATION_FAILED"
        private const val SUCCESS = "SUCCESS"
        private const val SUCCESS_BU_RESERVATION_BLOCKED_PLAYER_MESSAGE =
            "SUCCESS_BU_RESERVATION_BLOCKED_PLAYER_MESSAGE"
        private const val SUCCESS_VERIFICATION_DOC_NEEDED = "SUCCESS_VERIFICATION_DOC_NEEDED"
        private const val SUCCESS_VERIFICATION_DUE_DATE = "SUCCESS_VERIFICATION_DUE_DATE"
        private const val SUM_OF_PAYOUTS_EXCEEDED = "SUM_OF_PAYOUTS_EXCEEDED"
        private const val WITHDRAWAL_REQUEST_REQUIRES_ACTIVE_DEPOSIT_THROUGH_SAME_PAYMENT_METHOD =
            "WITHDRAWAL_REQUEST_REQUIRES_ACTIVE_DEPOSIT_THROUGH_SAME_PAYMENT_METHOD"
    }
}
