/*
 * Runs the deposit screen for three payment routes: a card redirection flow, a direct card payment
 * and an IPS payment. It publishes every outcome through one CorvusViewState flow. Each pay method
 * sets paymentInProgress, runs its use case through the inherited execute, then maps the result's
 * status string to one of three outcomes: a success field (redirect URL, card data or IPS form),
 * the not-verified dialog, or an error string resource. Failed results carrying a UIError go
 * through handleUIError, and thrown errors go through handleErrorFromRes. The two public clear
 * methods reset result and error fields between attempts.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentData
import com.cydedor.data.repository.payment.debitcard.CorvusPaymentParams
import com.cydedor.data.repository.payment.debitcard.CorvusRedirectionData
import com.cydedor.data.repository.payment.ips.IPSData
import com.cydedor.data.usecase.payment.corvus.CorvusPaymentUseCase
import com.cydedor.data.usecase.payment.corvus.CorvusRedirectionPaymentUseCase
import com.cydedor.data.usecase.payment.ips.IPSPaymentUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CorvusViewModel @Inject constructor(
    private val corvusPaymentUseCase: CorvusPaymentUseCase,
    private val corvusRedirectionPaymentUseCase: CorvusRedirectionPaymentUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val ipsPaymentUseCase: IPSPaymentUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) :
    BaseViewModel(coroutineDispatcher) {

    /**
     * Single source of screen state; every method here changes it only through update with copy,
     * so fields a method does not name keep their previous values.
     */
    private val _corvusViewState = MutableStateFlow(CorvusViewState())
    /**
     * Exposed typed as a read-only StateFlow so callers collect it but only this class writes.
     */
    val corvusViewState: StateFlow<CorvusViewState> get() = _corvusViewState

    /**
     * Handler for thrown failures: logs a deposit_failed metric with the throwable's message, or
     * an empty attribute when it has none, then stops the progress state and shows the given
     * string resource.
     */
    private fun handleErrorFromRes(@StringRes error: Int, throwable: Throwable) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key("deposit_failed")
                .withAttribute("Error", throwable.message ?: "")
        )

        _corvusViewState.update {
            it.copy(paymentInProgress = false, errorFromRes = error)
        }
    }


    /**
     * Handler for failed results: logs deposit_failed with the UIError's own message before
     * deciding how to surface it.
     */
    private fun handleUIError(uiError: UIError) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key("deposit_failed")
                .withAttribute("Error", uiError.errorMessage)
        )

        // An authentication failure ends the session instead of showing text, and isLoading is
        // left as it was; every other UI error clears it.
        if (uiError is UIError.NetworkError && uiError.errorType == NetworkErrorType.API_AUTHENTICATION) {
            // Session expiry runs as its own execute call with no result handler, so no state
            // field is updated from its outcome.
            execute(block = {
                sessionExpiredUseCase.execute(
                    SessionExpiredParams(false, true)
                )
            })
        } else {
            _corvusViewState.update {
                it.copy(paymentInProgress = false, errorFromRes = StringResources.there_was_an_error_try_again)
            }
        }
    }

    /**
     * Maps a non-OK redirection status to a message and drops any card data or IPS form from
     * earlier attempts; paymentResponseUrl is left untouched.
     */
    private fun showErrorFromStatus(status: String) {
        _corvusViewState.update {

            // Two different statuses share one message: both PAYIN_LIMIT_EXCEEDED and
            // USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED give deposit_limit_surpassed, and any unlisted
            // status falls to the generic retry text.
            val message = when (status) {
                "ERROR_ENDUSER_IS_BLOCKED" -> {
                    StringResources.account_blocked_message
                }

                "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED" -> {
                    StringResources.deposit_limit_surpassed
                }

                "ERROR_HAS_ACTIVE_WITHDRAWAL" -> {
                    StringResources.has_active_withdrawal
                }

                "PAYIN_LIMIT_EXCEEDED" -> {
                    StringResources.deposit_limit_surpassed
                }

                else -> {
                    StringResources.there_was_an_error_try_again
                }
            }

            it.copy(
                debitCardData = null,
                paymentInProgress = false,
                ipsResponseForm = null,
                errorFromRes = message
            )
        }
    }

    /**
     * Also ends the progress state, because the dialog replaces any result for that attempt.
     */
    private fun showNotVerifiedDialog(show: Boolean) {
        _corvusViewState.update {
            it.copy(showNotVerifiedDialog = show, paymentInProgress = false)
        }
    }

    /**
     * Clears every result and error field at once, including the redirect URL, but leaves
     * showError and showNotVerifiedDialog as they are.
     */
    fun clearCreditCardResponses() {
        _corvusViewState.update {
            it.copy(
                debitCardData = null,
                paymentInProgress = false,
                ipsResponseForm = null,
                errorFromRes = null,
                paymentResponseUrl = null
            )
        }
    }

    /**
     * Clears only the error fields, emptying showError and errorFromRes, so results such as
     * debitCardData survive.
     */
    fun clearErrorState() {
        _corvusViewState.update {
            it.copy(
                paymentInProgress = false,
                showError = "",
                errorFromRes = null
            )
        }
    }

    /**
     * Redirection payment: only the status "OK" counts as success and yields a browser URL for the
     * screen to open.
     */
    fun payWithBosniaDebitCard(amount: Double) {
        _corvusViewState.update {
            it.copy(paymentInProgress = true)
        }

        execute(errHandler = { handleErrorFromRes(StringResources.there_was_an_error_try_again, it) },
            block = {
                corvusRedirectionPaymentUseCase.execute(CorvusPaymentParams(amount))
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    // The result data is cast straight to CorvusRedirectionData; this use case's
                    // data is handled as that type only.
                    val status = (it.data as CorvusRedirectionData).status
                    // This status is checked before the general non-OK branch, so it opens the
                    // not-verified dialog rather than showing deposit_limit_surpassed through
                    // showErrorFromStatus.
                    if (status == "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED") {
                        showNotVerifiedDialog(true)
                    } else if (status != "OK") {
                        showErrorFromStatus((it.data as CorvusRedirectionData).status)
                    } else {
                        _corvusViewState.update { state ->
                            state.copy(
                                paymentInProgress = false,
                                paymentResponseUrl = (it.data as CorvusRedirectionData).browserRedirectionURL
                            )
                        }
                    }
                } else {
                    handleUIError(it.error as UIError)
                }
            })
    }

    /**
     * Direct card payment; the card type is derived from the screen's payment method name, for
     * example "MASTER_CARD_FRAGMENT" gives "master", and any unrecognised name, such as
     * "VISA_FRAGMENT", gives "visa".
     */
    fun payWithDebitCard(amount: Double, paymentMethodName: String) {
        _corvusViewState.update { it.copy(paymentInProgress = true) }

        execute(errHandler = { handleErrorFromRes(StringResources.there_was_an_error_try_again, it) },
            block = {
                corvusPaymentUseCase.execute(
                    CorvusPaymentParams(
                        amount = amount,
                        ccType = when (paymentMethodName) {
                            "DINA_FRAGMENT" -> "dina"
                            "MASTER_CARD_FRAGMENT" -> "master"
                            else -> "visa"
                        },
                        paymentMethodName = paymentMethodName
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    // The branch is chosen inside update, so the state and its status decision are
                    // applied in a single atomic step.
                    _corvusViewState.update { state ->

                        val status = (it.data as CorvusPaymentData).status
                        // Here a null or empty status means success, unlike the redirection flow,
                        // which needs "OK"; the whole CorvusPaymentData is stored for the screen.
                        if (status.isNullOrEmpty()) {
                            state.copy(
                                debitCardData = it.data, paymentInProgress = false
                            )
                        } else when (status) {
                            "PAYIN_LIMIT_EXCEEDED" -> {
                                state.copy(
                                    errorFromRes = StringResources.deposit_limit_surpassed,
                                    paymentInProgress = false,
                                )
                            }

                            "NOT_VERIFIED", "STILL_NOT_VERIFIED", "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED" -> {
                                state.copy(showNotVerifiedDialog = true, paymentInProgress = false)
                            }

                            else -> {
                                // An unmapped status is shown as raw text through showError, not
                                // as a string resource; for example status "DECLINED" sets
                                // showError to "DECLINED".
                                state.copy(paymentInProgress = false, showError = status)
                            }
                        }
                    }
                } else {
                    MetricEmitter.logMetricEvent(
                        MetricEvent.Builder()
                            .key("deposit_failed")
                            .withAttribute("Error", (it.error as UIError).errorMessage)
                    )

                    handleUIError(it.error as UIError)
                }
            })
    }

    /**
     * IPS payment: an empty status means success and carries the response form for the screen to
     * render.
     */
    fun payWithIps(amount: Double) {
        _corvusViewState.update { it.copy(paymentInProgress = true) }
        execute(errHandler = { handleErrorFromRes(StringResources.there_was_an_error_try_again, it) },
            block = {
                ipsPaymentUseCase.execute(CorvusPaymentParams(amount))
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    val status = (it.data as IPSData).status
                    if (status.isEmpty()) {
                        _corvusViewState.update { state ->
                            state.copy(
                                paymentInProgress = false,
                                ipsResponseForm = (it.data as IPSData).ipsResponseForm
                            )
                        }
                    } else {
                        // Three statuses open the not-verified dialog; every other non-empty
                        // status becomes an error resource below.
                        if (listOf(
                                "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED",
                                "NOT_VERIFIED",
                                "STILL_NOT_VERIFIED"
                            ).contains(status)
                        ) {
                            showNotVerifiedDialog(true)
                        } else {
                            // Blocked accounts here use account_blocked, while the redirection
                            // flow uses account_blocked_message for the same status.
                            val message = if (status == "ERROR_ENDUSER_IS_BLOCKED") {
                                StringResources.account_blocked
                            } else {
                                if (status == "PAYIN_LIMIT_EXCEEDED") {
                                    StringResources.deposit_limit_surpassed
                                } else {
                                    // An invalid session only shows the session_expired text; it
                                    // does not call sessionExpiredUseCase the way an
                                    // authentication UIError does.
                                    if (status == "ERROR_INVALID_SESSION") {
                                        StringResources.session_expired
                                    } else {
                                        StringResources.there_was_an_error_try_again
                                    }
                                }
                            }
                            _corvusViewState.update { state ->
                                state.copy(paymentInProgress = false, errorFromRes = message)
                            }
                        }
                    }
                } else {
                    handleUIError(it.error as UIError)
                }
            })
    }
}
