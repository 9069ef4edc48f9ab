/*
 * Holds the screen state for viewing, setting and cancelling a user's deposit limit, exposed as
 * one StateFlow that the UI observes. Loading starts as soon as the view model is created. Each
 * set or cancel call first marks inProgress, then runs its use case through the base execute
 * helper and merges the result into the state. Failed results go through handleUiError, which
 * either starts the session-expired flow or stores a generic error string resource. The clear
 * methods reset one-shot fields after the UI has shown them.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.viewModel.DepositLimitViewState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.depositlimit.GetDepositLimitStatusUseCase
import com.cydedor.data.usecase.usersettings.depositlimit.SetDepositLimitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DepositLimitViewModel @Inject constructor(
    private val getDepositLimitStatusUseCase: GetDepositLimitStatusUseCase,
    private val setDepositLimitUseCase: SetDepositLimitUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {
    /**
     * Backing mutable flow that only this class writes. Every change goes through update, so each
     * copy is built from the latest value.
     */
    private val _depositLimitViewState = MutableStateFlow(DepositLimitViewState())
    val depositLimitViewState: StateFlow<DepositLimitViewState> = _depositLimitViewState


    init {
        // The fetch starts on construction, so the screen gets data without an explicit call.
        getDepositLimitStatus()
    }


    private fun getDepositLimitStatus() {
        execute(
            block = { getDepositLimitStatusUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A successful load writes only depositLimitData. It leaves inProgress as it
                    // is, because the initial load never sets it.
                    _depositLimitViewState.update {
                        it.copy(depositLimitData = result.data.depositLimit)
                    }
                } else {
                    handleUiError(result.error)
                }
            },
            errHandler = { throwable ->
                handleErrorFromRes(
                    StringResources.there_was_an_error_try_again,
                    throwable
                )
            }
        )
    }

    /**
     * Logs a metric keyed deposit_failed with the exception message, or an empty string when the
     * message is null. It then clears inProgress and stores the given string resource in errorRes.
     */
    private fun handleErrorFromRes(error: Int, exception: Throwable) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder().key("deposit_failed")
                .withAttribute(
                    "Error",
                    exception.message ?: ""
                )
        )
        _depositLimitViewState.update {
            it.copy(
                inProgress = false,
                errorRes = error
            )
        }
    }

    private fun handleUiError(error: UIError) {
        // Only a network error of type API_AUTHENTICATION takes this branch. It starts the
        // session-expired use case and leaves inProgress unchanged. Every other error clears
        // inProgress and shows the generic message.
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            execute(
                block = {
                    sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
                }
            )
        } else {
            _depositLimitViewState.update {
                it.copy(
                    inProgress = false,
                    errorRes = StringResources.there_was_an_error_try_again

                )
            }

        }


    }

    /**
     * A cancellation is sent as a set request with period and status both INACTIVE and an amount
     * of 0.
     */
    fun cancelDepositLimit() {
        _depositLimitViewState.update {
            it.copy(inProgress = true)
        }
        execute(
            block = {
                setDepositLimitUseCase.execute(
                    DepositLimitParams(
                        limitPeriod = "INACTIVE",
                        limitAmount = 0,
                        status = "INACTIVE"
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _depositLimitViewState.update {
                        // The returned date goes into showResponseDialog, and a non-null value
                        // tells the UI to show the confirmation. clearCancellationResponse sets it
                        // back to null.
                        it.copy(inProgress = false, showResponseDialog = result.data.depositLimit.date)
                    }
                } else {
                    handleUiError(result.error)
                }


            }
        )

    }

    fun clearCancellationResponse() {
        _depositLimitViewState.update {
            it.copy(showResponseDialog = null)
        }
    }

    /**
     * Resets both error fields at once: the server-supplied text in error and the resource id in
     * errorRes.
     */
    fun clearDepositLimitError() {
        _depositLimitViewState.update {
            it.copy(error = "", errorRes = null)
        }
    }

    /**
     * Replaces the whole state with defaults, which also discards the loaded limit data.
     */
    fun clearDepositLimitState() {
        _depositLimitViewState.update {
            DepositLimitViewState()
        }
    }


    /**
     * The amount must be a decimal integer string within Int range, for example "500" becomes 500.
     * The parsing happens inside the execute block, not before it.
     */
    fun setDepositLimitStatus(amount: String, type: String) {
        _depositLimitViewState.update {
            it.copy(inProgress = true)
        }
        execute(
            block = {
                setDepositLimitUseCase.execute(
                    DepositLimitParams(
                        limitPeriod = type,
                        limitAmount = amount.toInt(),
                        status = "ACTIVE"
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A successful result can still carry an errorMessage, which is stored in
                    // error. The next update still applies the returned limit data, so the message
                    // and the new data both appear.
                    if (result.data.errorMessage.isNotEmpty()) {
                        _depositLimitViewState.update {
                            it.copy(inProgress = false, error = result.data.errorMessage)
                        }
                    }

                    _depositLimitViewState.update {
                        it.copy(
                            depositLimitData = result.data.depositLimit,
                            inProgress = false
                        )
                    }
                } else {
                    handleUiError(result.error)
                }


            }

        )

    }
}
