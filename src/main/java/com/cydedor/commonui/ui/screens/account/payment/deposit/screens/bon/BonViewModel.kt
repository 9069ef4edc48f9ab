/*
 * Drives an SMS voucher deposit screen. payWithSmsVoucher marks the state in progress, sends the
 * voucher code and the stored reCAPTCHA token through SmsVoucherPaymentUseCase, and turns the
 * outcome into a dialog title and message held in one StateFlow. updateRecaptchaToken must run
 * before paying, because the token is read from state when the request is built. Authentication
 * failures go to the session-expired use case instead of a dialog. clearViewState resets
 * everything to defaults.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentParams
import com.cydedor.data.repository.recaptcha.RecaptchaParams
import com.cydedor.data.usecase.payment.SmsVoucherPaymentUseCase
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
class BonViewModel @Inject constructor(
    val smsVoucherPaymentUseCase: SmsVoucherPaymentUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * All changes go through update, which swaps the value atomically, so writes from different
     * coroutines don't drop each other's fields.
     */
    private val _bonViewState = MutableStateFlow(BonViewState())
    val bonViewState: StateFlow<BonViewState> get() = _bonViewState

    /**
     * Matching is exact and case-sensitive, and any status not listed falls to voucher_code_error.
     * For example, "OK" gives successful_deposit, and "ALREADY_USED" gives failed_deposit with
     * voucher_already_used.
     */
    private fun mapStatuses(status: String): ResponseDialogState {
        return when (status) {
            "BAD_CAPTCHA" -> ResponseDialogState(
                StringResources.failed_deposit,
                StringResources.bad_captcha
            )

            "WRONG_USER_COUNTRY" -> ResponseDialogState(
                StringResources.failed_deposit,
                StringResources.wrong_country
            )

            "OK" -> ResponseDialogState(
                StringResources.successful_deposit,
                StringResources.success_voucher_payin
            )

            "DEPOSIT_LIMIT_VIOLATION" -> ResponseDialogState(
                StringResources.failed_deposit,
                StringResources.deposit_limit_surpassed
            )

            "VOUCHER_NOT_FOUND" -> ResponseDialogState(
                StringResources.failed_deposit,
                StringResources.voucher_not_found
            )

            "ALREADY_USED" -> ResponseDialogState(
                StringResources.failed_deposit,
                StringResources.voucher_already_used
            )

            else -> {
                ResponseDialogState(
                    StringResources.failed_deposit,
                    StringResources.voucher_code_error
                )
            }
        }
    }


    /**
     * An APIAuthenticationException starts the session-expired flow with authentication requested
     * and no logout, then returns without touching state, so inProgress keeps its value. Any other
     * throwable, or null, ends progress and shows the generic error dialog.
     */
    private fun showError(exception: Throwable? = null) {
        if (exception is APIAuthenticationException) {
            execute(
                block = {
                    sessionExpiredUseCase.execute(
                        SessionExpiredParams(
                            isLogout = false,
                            shouldTriggerAuthentication = true
                        )
                    )
                }
            )
            return
        }
        _bonViewState.update {
            it.copy(
                inProgress = false,
                responseDialogState = ResponseDialogState(
                    title = StringResources.error_title,
                    message = StringResources.there_was_an_error_try_again
                )
            )
        }
    }

    fun clearViewState() {
        _bonViewState.update { BonViewState() }
    }

    fun payWithSmsVoucher(voucherCode: String, paymentMethod: PaymentMethodData?) {
        _bonViewState.update { it.copy(inProgress = true) }
        // The token is taken from state inside the block, not passed in. A null paymentMethod, or
        // any type other than "ABON", sends a null voucherTypeId.
        execute(
            block = {
                val recaptchaParams =
                    RecaptchaParams(response = _bonViewState.value.reCaptchaToken)
                // ABON vouchers are paid in through payment profile 3
                val paymentProfileId = when (paymentMethod?.type) {
                    "ABON" -> 3
                    else -> null
                }
                val params = SmsVoucherPaymentParams(
                    voucherCode = voucherCode,
                    voucherTypeId = paymentProfileId,
                    reCaptchaDTO = recaptchaParams
                )
                smsVoucherPaymentUseCase.execute(params = params)
            },
            errHandler = ::showError
        ) {
            // Both branches clear the token, so each attempt needs a fresh reCAPTCHA response. On
            // success the returned status is mapped, e.g. "VOUCHER_NOT_FOUND" to
            // voucher_not_found.
            if (it.isSuccess) {
                _bonViewState.update { bonViewState ->
                    bonViewState.copy(
                        inProgress = false,
                        reCaptchaToken = null,
                        responseDialogState = mapStatuses((it.data as SmsVoucherPaymentData).status)
                    )
                }
            } else {
                // A non-success result shows a fixed failed-deposit dialog with the deposit-limit
                // message and reads no status.
                _bonViewState.update { bonViewState ->
                    bonViewState.copy(
                        inProgress = false,
                        reCaptchaToken = null,
                        responseDialogState = ResponseDialogState(
                            StringResources.failed_deposit,
                            StringResources.deposit_limit_surpassed
                        )
                    )
                }
            }
        }
    }

    fun updateRecaptchaToken(token: String) {
        _bonViewState.update { it.copy(reCaptchaToken = token) }
    }
}
