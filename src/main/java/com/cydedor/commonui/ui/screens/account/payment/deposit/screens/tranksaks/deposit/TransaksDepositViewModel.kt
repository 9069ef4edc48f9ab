/*
 * Drives the Transaks deposit screen by keeping one TransaksDepositViewState in a StateFlow that
 * the UI observes and changes only through the methods here. On creation it loads the player's
 * stored wallet number and fills the wallet field with it. A deposit call sets the progress flag
 * and runs the deposit use case. It then clears progress and sets a PaymentDialogState holding
 * string resource ids for a success or error dialog. Authentication failures instead hand off to
 * the session-expired use case without changing the state.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositParams
import com.cydedor.data.repository.payment.transaks.wallet.TransaksPlayerWalletData
import com.cydedor.data.usecase.payment.transaks.GetTransaksWalletUseCase
import com.cydedor.data.usecase.payment.transaks.TransaksDepositUseCase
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
class TransaksDepositViewModel @Inject constructor(
    val sessionExpiredUseCase: SessionExpiredUseCase,
    val getTransaksWalletUseCase: GetTransaksWalletUseCase,
    val transaksDepositUseCase: TransaksDepositUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher
) :
    BaseViewModel(coroutineDispatcher) {

    /**
     * The mutable flow is private, so all writes go through update, which applies each change
     * atomically to the latest value.
     */
    private val _transaksDepositViewState = MutableStateFlow(TransaksDepositViewState())
    val transaksDepositViewState: StateFlow<TransaksDepositViewState>
        get() = _transaksDepositViewState

    init {
        getTransaksWallet()
    }

    /**
     * The wallet is fetched once, from init; failed results are ignored, so the field keeps its
     * empty default. A stored number of 0 is shown as an empty string so the hint appears, while
     * 12345 becomes the text "12345".
     */
    private fun getTransaksWallet() {
        execute(
            block = {
                getTransaksWalletUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val transaksWalletNo =
                        (result.data as TransaksPlayerWalletData).transaksWalletNo
                    updateTransaksWallet(
                        newWallet = if (transaksWalletNo == 0L) {
                            ""
                        } else transaksWalletNo.toString()
                    )
                }
            }
        )
    }

    /**
     * Maps a backend error code to a dialog with a fixed error title and a matching message; for
     * example ERROR_CODE_INVALID_SESSION yields your_session_is_not_valid, while any code not
     * listed, such as ERROR_CODE_OTHER, gets the generic try-again message.
     */
    private fun handleTransaksErrorStatus(errorCode: String): PaymentDialogState {
        val errorTitle = StringResources.error_title
        val errorMessage = when (errorCode) {
            ERROR_CODE_CODE_ALREADY_USED_OR_EXPIRED -> StringResources.transaks_error_invalid_code
            ERROR_CODE_INVALID_SESSION -> StringResources.your_session_is_not_valid
            ERROR_CODE_ACCOUNT_BALANCE_TOO_LOW -> StringResources.transaks_error_insufficient_funds_on_wallet
            ERROR_CODE_LIMIT_EXCEEDED -> StringResources.transaks_error_transaction_rejected
            else -> StringResources.there_was_an_error_try_again

        }
        return PaymentDialogState(errorTitle, errorMessage)
    }

    /**
     * An APIAuthenticationException starts the session-expired flow and returns early, leaving the
     * view state as it is; any other throwable, or none, clears progress and shows the generic
     * error dialog.
     */
    private fun showError(exception: Throwable? = null) {
        if (exception is APIAuthenticationException) {
            execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(false, true)) })
            return
        }

        _transaksDepositViewState.update {
            it.copy(
                inProgress = false,
                paymentDialogState = PaymentDialogState(
                    title = StringResources.error_title,
                    message = StringResources.there_was_an_error_try_again,
                )
            )
        }
    }

    /**
     * Replaces the whole state with defaults, including the wallet number loaded at start, which
     * is not fetched again here.
     */
    fun clearState() {
        _transaksDepositViewState.update {
            TransaksDepositViewState()
        }
    }

    fun setProgress(inProgress: Boolean) {
        _transaksDepositViewState.update {
            it.copy(inProgress = inProgress)
        }
    }

    /**
     * isFinal is passed on as persistTransaksInfo; the wallet number goes out as
     * destinationAccount and the code as alphaNumeric.
     */
    fun transaksDeposit(amount: Double, walletNumber: Long, transaksCode: String, isFinal: Boolean) {

        execute(
            block = {
                setProgress(true)
                transaksDepositUseCase.execute(
                    TransaksDepositParams(
                        amount = amount,
                        destinationAccount = walletNumber,
                        alphaNumeric = transaksCode,
                        persistTransaksInfo = isFinal,
                    )
                )
            },
            blockOnMain = { dataModel ->
                if (dataModel.isSuccess) {
                    // A successful call can still carry a failed status, so only STATUS_OK shows
                    // the success dialog; any other status is resolved through its errorCode.
                    if (dataModel.data.status == STATUS_OK) {
                        _transaksDepositViewState.update {
                            it.copy(
                                inProgress = false,
                                paymentDialogState = PaymentDialogState(
                                    title = StringResources.successful_deposit,
                                    message = StringResources.funds_have_been_added_to_mozzart_account,
                                )
                            )
                        }
                    } else {
                        _transaksDepositViewState.update {
                            it.copy(
                                inProgress = false,
                                paymentDialogState = handleTransaksErrorStatus(dataModel.data.errorCode)
                            )
                        }
                    }
                } else {
                    // An unsuccessful result without an exception gets the generic error, while
                    // thrown errors arrive through errHandler and may trigger the session flow.
                    showError()
                }
            },
            errHandler = {
                showError(it)
            }
        )
    }

    fun updateTransaksWallet(newWallet: String) {
        _transaksDepositViewState.update {
            it.copy(
                transaksWallet = newWallet,
            )
        }
    }

    /**
     * Only STATUS_OK and four of the error codes are read by this class; each string must match
     * the backend value exactly for the mapping above to apply.
     */
    companion object {
        private const val ERROR_CODE_ACCOUNT_BALANCE_TOO_LOW = "ERROR_CODE_ACCOUNT_BALANCE_TOO_LOW"
        private const val ERROR_CODE_ACCOUNT_EXPIRED = "ERROR_CODE_ACCOUNT_EXPIRED"
        private const val ERROR_CODE_ACCOUNT_UNKNOWN = "ERROR_CODE_ACCOUNT_UNKNOWN"
        private const val ERROR_CODE_AMADEUS_DELAY = "ERROR_CODE_AMADEUS_DELAY"
        private const val ERROR_CODE_CLIENT_ACCESS_DENIED = "ERROR_CODE_CLIENT_ACCESS_DENIED"
        private const val ERROR_CODE_CLIENT_PARAMS_ERROR = "ERROR_CODE_CLIENT_PARAMS_ERROR"
        private const val ERROR_CODE_CODE_ALREADY_USED_OR_EXPIRED = "ERROR_CODE_CODE_ALREADY_USED_OR_EXPIRED"
        private const val ERROR_CODE_CRI_ALREADY_EXISTS = "ERROR_CODE_CRI_ALREADY_EXISTS"
        private const val ERROR_CODE_INVALID_SESSION = "ERROR_CODE_INVALID_SESSION"
        private const val ERROR_CODE_LIMIT_EXCEEDED = "ERROR_CODE_LIMIT_EXCEEDDED"
        private const val ERROR_CODE_OK = "ERROR_CODE_OK"
        private const val ERROR_CODE_OTHER = "ERROR_CODE_OTHER"
        private const val ERROR_CODE_WEBUSER_NOT_CONFIGURED = "ERROR_CODE_WEBUSER_NOT_CONFIGURED"
        private const val PRECONDITION_FAILED = "PRECONDITION_FAILED"
        private const val STATUS_FAIL = "FAIL"
        private const val STATUS_OK = "OK"
    }
}
