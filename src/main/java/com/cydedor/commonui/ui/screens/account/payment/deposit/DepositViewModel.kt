/*
 * Drives the deposit screens. At construction it loads the locale, payment config and legal
 * config, and then serves one-off requests for payment methods, business-unit cities, voucher
 * codes, and agent, voucher and SMS-voucher payments. Each request goes through the inherited
 * execute helper, and its result callback folds the outcome into the one DepositViewState flow
 * with update and copy, so each branch changes only the fields it names. The agent and voucher
 * payments set paymentInProgress before the request and clear it on their failure branches. The UI
 * resets one-shot fields such as errors, codes and agent responses through the clear methods.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit

import com.google.firebase.installations.FirebaseInstallations
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.DepositViewState
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.PaymentExceededError
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.agent.AgentReservationData
import com.cydedor.data.repository.payment.agent.AgentReservationParams
import com.cydedor.data.repository.payment.agent.AgentType
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.dtm.DTMData
import com.cydedor.data.repository.payment.dtm.DTMParams
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodsParams
import com.cydedor.data.repository.payment.paymentmethods.PaymentType
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeData
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentParams
import com.cydedor.data.repository.recaptcha.RecaptchaParams
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.payment.GetBusinessUnitsUseCase
import com.cydedor.data.usecase.payment.GetDTMCodeUseCase
import com.cydedor.data.usecase.payment.GetPaymentConfigDataUseCase
import com.cydedor.data.usecase.payment.GetPaymentMethodsUseCase
import com.cydedor.data.usecase.payment.MakeAgentReservationUseCase
import com.cydedor.data.usecase.payment.SmsVoucherPaymentUseCase
import com.cydedor.data.usecase.payment.vouchers.GetAVoucherCodeUseCase
import com.cydedor.data.usecase.payment.vouchers.GlovoVoucherUseCase
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Exposes four read-only flows. The screen state carries every request outcome, while the language
 * and the two config flows are filled once from init.
 */
@HiltViewModel
class DepositViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getPaymentConfigDataUseCase: GetPaymentConfigDataUseCase,
    private val getDTMCodeUseCase: GetDTMCodeUseCase,
    private val getAVoucherCodeUseCase: GetAVoucherCodeUseCase,
    private val glovoVoucherUseCase: GlovoVoucherUseCase,
    private val smsVoucherPaymentUseCase: SmsVoucherPaymentUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getBusinessUnitsUseCase: GetBusinessUnitsUseCase,
    private val makeAgentReservationUseCase: MakeAgentReservationUseCase,
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * This is the single screen state. Each change goes through update with copy, so result
     * callbacks that finish close together keep each other's fields.
     */
    private val _depositViewState: MutableStateFlow<DepositViewState> = MutableStateFlow(
        DepositViewState()
    )
    /**
     * Stays empty until getLocaleCode succeeds, and a failed load leaves it empty.
     */
    private val _currentLanguageState: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Null until the matching init load succeeds. A failed load leaves null, so collectors must
     * handle null.
     */
    private val _paymentConfigData: MutableStateFlow<PaymentConfigData?> = MutableStateFlow(null)
    private val _legalConfigData: MutableStateFlow<LegalConfigData?> = MutableStateFlow(null)

    /**
     * Each load starts here, before any UI call, and writes only its own flow.
     */
    init {
        getLocaleCode()
        getPaymentConfigData()
        getLegalConfigData()
    }

    /**
     * The getters return the mutable flows typed as StateFlow, so callers see only the read
     * interface.
     */
    val depositViewState: StateFlow<DepositViewState>
        get() = _depositViewState
    val currentLanguageState: StateFlow<String>
        get() = _currentLanguageState

    val paymentConfigData: StateFlow<PaymentConfigData?>
        get() = _paymentConfigData

    val legalConfigData: StateFlow<LegalConfigData?>
        get() = _legalConfigData

    private fun getLocaleCode() {
        execute(
            block = {
                getLocaleCodeUseCase.execute()
            }
        ) { result ->
            if (result.isSuccess()) {
                _currentLanguageState.update {
                    // The cast assumes a String payload. A failed result leaves the previous value
                    // in place.
                    result.data as String
                }
            }
        }
    }

    /**
     * Used for thrown exceptions. It logs the exception message, or an empty attribute when there
     * is none, then stops progress and shows the given string resource.
     */
    private fun handleErrorFromRes(error: Int, exception: Throwable) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder().key("deposit_failed")
                .withAttribute("Error", exception.message ?: "")
        )

        _depositViewState.update {
            it.copy(
                paymentInProgress = false,
                errorFromRes = error
            )
        }
    }

    private fun handleUiError(error: UIError) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder().key("deposit_failed").withAttribute("Error", error.errorMessage)
        )

        // Any running payment stops first. An authentication failure then starts the
        // session-expired flow without logging out and sets no errorMessageRes. Every other
        // UIError shows the generic retry message.
        _depositViewState.update {
            it.copy(paymentInProgress = false)
        }
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            execute(
                block = {
                    sessionExpiredUseCase.execute(
                        SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)
                    )
                }
            )
        } else {
            _depositViewState.update {
                it.copy(
                    errorFromRes = StringResources.there_was_an_error_try_again
                )
            }
        }
    }

    /**
     * Both getAVoucherCode and getDTMCode write additionalCode, so this clears whichever code was
     * shown last.
     */
    fun clearAdditionalCode() {
        _depositViewState.update {
            it.copy(
                additionalCode = ""
            )
        }
    }

    fun clearAgentResponse() {
        _depositViewState.update {
            it.copy(
                agentResponse = null
            )
        }
    }

    /**
     * Resets all three error channels at once: the free-text message, the string-resource error
     * and the business-unit limit error.
     */
    fun clearErrorState() {
        _depositViewState.update {
            it.copy(
                showError = "",
                errorFromRes = null,
                businessUnitPaymentExceededError = null
            )
        }
    }

    fun clearVoucherMessage() {
        _depositViewState.update {
            it.copy(voucherMessage = null)
        }
    }

    fun getAVoucherCode() {
        // No errHandler is given, so a thrown exception makes no state change in this class. An
        // unsuccessful result goes to handleUiError.
        execute(
            block = {
                getAVoucherCodeUseCase.execute()
            }
        ) { result ->
            if (result.isSuccess()) {
                _depositViewState.update {
                    it.copy(additionalCode = (result.data as AVoucherCodeData).message)
                }
            } else {
                handleUiError(result.error as UIError)
            }
        }
    }

    /**
     * The value true is passed straight through to the use case. Thrown exceptions and
     * unsuccessful results show the same retry message, and both clear isLoading.
     */
    fun getBusinessUnits() {
        execute(
            errHandler = { exception ->
                handleErrorFromRes(StringResources.there_was_an_error_try_again, exception)
            },
            block = {
                getBusinessUnitsUseCase.execute(true)
            }
        ) { result ->
            if (result.isSuccess()) {
                _depositViewState.update {
                    // The list element type is not checked at run time by this cast. A payload of
                    // the wrong type only fails when an element is read.
                    it.copy(citiesList = result.data as List<BusinessUnitLocationData>)
                }
            } else {
                handleUiError(result.error as UIError)
            }
        }

    }

    fun getDTMCode() {
        execute(
            block = {
                val token = FirebaseInstallations.getInstance().id.await()
                getDTMCodeUseCase.execute(
                    DTMParams(uuid = token)
                )
            }
        ) { result ->
            if (result.isSuccess()) {
                _depositViewState.update {
                    // The string template stores the toString form of code, whatever its type.
                    it.copy(additionalCode = "${(result.data as DTMData).code}")
                }
            } else {
                handleUiError(result.error as UIError)
            }
        }
    }

    fun getDepositPaymentMethodsFromFirebase() {
        // The first lambda is an empty error handler, so a thrown exception changes no state here.
        // An unsuccessful result is ignored too, which leaves the previous fullPaymentData.
        execute({ }, {
            getPaymentMethodsUseCase.execute(PaymentMethodsParams(PaymentType.DEPOSIT))
        }) { result ->
            if (result.isSuccess()) {
                _depositViewState.update {
                    it.copy(fullPaymentData = (result.data as FullPaymentData))
                }
            }
        }
    }

    /**
     * isLoading is set to true before the call, and each status of the answer resets it. The
     * amount is sent as Double.toString, so 50.0 is sent as "50.0".
     */
    fun payWithAgent(amount: Double, region: BusinessUnitLocationData, address: String, phone: String, description: String) {
        // Progress is set synchronously, so the UI sees it before the request starts.
        _depositViewState.update {
            it.copy(paymentInProgress = true)
        }

        // The fields are passed by position in this order: region id as text, region name, phone,
        // address, description, then amount.
        execute(
            errHandler = { exception ->
                handleErrorFromRes(StringResources.there_was_an_error_try_again, exception)
            },
            block = {
                makeAgentReservationUseCase.execute(
                    AgentReservationParams(
                        region.id.toString(),
                        region.name,
                        phone,
                        address,
                        description,
                        amount.toString(),
                        agentType = AgentType.DEPOSIT
                    )
                )
            }) { result ->

                if (result.isSuccess()) {
                    _depositViewState.update {
                        // Statuses are matched exactly. The three verification statuses open the
                        // dialog, OK stores the reservation, the two limit statuses use different
                        // error channels, and any other status shows the server message.
                        when((result.data as AgentReservationData).status) {
                            "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED",
                            "NOT_VERIFIED",
                            "STILL_NOT_VERIFIED" -> it.copy(
                                paymentInProgress = false,
                                showNotVerifiedDialog = true
                            )
                            "OK" ->{
                                it.copy(
                                    paymentInProgress = false,
                                    agentResponse = result.data as AgentReservationData
                                )
                            }
                            "SUM_OF_PAYIN_EXCEEDED" -> {
                                // The currency comes from fullPaymentData in the current state, so
                                // it depends on getDepositPaymentMethodsFromFirebase having run
                                // first.
                                it.copy(
                                    paymentInProgress = false,
                                    businessUnitPaymentExceededError = PaymentExceededError(
                                        exceededAmount = (result.data as AgentReservationData).allowedCumulativeAmount,
                                        errorMessageRes = StringResources.payin_allowed_amount_exceeded,
                                        currency = depositViewState.value.fullPaymentData.currency
                                    )
                                )
                            }
                            "SUM_OF_PAYMENTS_EXCEEDED" -> {
                                // Unlike SUM_OF_PAYIN_EXCEEDED, this limit carries no amount and
                                // shows only a fixed string resource.
                                it.copy(
                                    paymentInProgress = false,
                                    errorFromRes = StringResources.sum_deposit_amount_exceeded
                                )
                            }
                            else -> {
                                // This is the fallback for any unlisted status. The answer's own
                                // message becomes the free-text error.
                                it.copy(
                                    paymentInProgress = false,
                                    showError = (result.data as AgentReservationData).message
                                )
                            }
                        }
                    }
                } else {
                    handleUiError(result.error as UIError)
                }
        }
    }

    fun payWithGlovoVoucher(code: String) {
        _depositViewState.update {
            it.copy(paymentInProgress = true)
        }

        // Like the unsuccessful-result branch below, this inline handler sets only progress and
        // the retry message. Unlike handleErrorFromRes, it logs no metric.
        execute({ exception ->
            _depositViewState.update {
                it.copy(
                    paymentInProgress = false,
                    errorFromRes = StringResources.there_was_an_error_try_again,
                )
            }
        }, block = {
            glovoVoucherUseCase.execute(code)
        }) { result ->
            _depositViewState.update {
                if (result.isSuccess()) {
                    with(result.data as GlovoVoucherData) {
                        // Branch order decides the outcome: a verification status wins over an
                        // error message, and a non-empty errorMessage wins over a non-OK status.
                        // For example, status "FAILED" with errorMessage "expired" shows
                        // "expired", not "FAILED".
                        when {
                            status == "USER_UNVERIFIED_PAYIN_LIMIT_EXCEEDED" ||
                                    status == "NOT_VERIFIED" ||
                                    status == "STILL_NOT_VERIFIED" -> it.copy(
                                paymentInProgress = false,
                                showNotVerifiedDialog = true
                            )

                            // A refused voucher stops the payment in progress like the
                            // verification branch; only a redeemed one keeps it.
                            errorMessage.isNotEmpty() -> it.copy(paymentInProgress = false, showError = errorMessage)
                            // Only reached when errorMessage is empty, so the raw status text
                            // becomes the shown error.
                            status != "OK" -> it.copy(paymentInProgress = false, showError = status)
                            else -> it.copy(glovoSuccess = true)
                        }
                    }
                } else {
                    // Unsuccessful results skip handleUiError here. An authentication error
                    // therefore does not start the session-expired flow, and no metric is logged.
                    it.copy(
                        paymentInProgress = false,
                        errorFromRes = StringResources.there_was_an_error_try_again,
                    )
                }
            }
        }
    }

    /**
     * route may be null and is stored as given.
     */
    fun setCurrentRoute(route: String?) {
        _depositViewState.update {
            it.copy(
                currentRoute = route
            )
        }
    }

    fun setSelectedPayment(paymentListItem: PaymentMethodData) {
        _depositViewState.update {
            it.copy(
                selectedPayment = paymentListItem
            )
        }
    }

    /**
     * Opening or closing the dialog also clears paymentInProgress, whatever value show has.
     */
    fun showNotVerifiedDialog(show: Boolean) {
        _depositViewState.update {
            it.copy(
                paymentInProgress = false,
                showNotVerifiedDialog = show
            )
        }
    }

    fun useVoucherCode(voucherCode: String, captchaToken: String, voucherType: String?) {
        // The empty errHandler means a thrown exception leaves voucherMessage unchanged. This
        // method never sets paymentInProgress.
        execute(
            errHandler = { },
            block = {
                smsVoucherPaymentUseCase.execute(
                    SmsVoucherPaymentParams(
                        voucherTypeId = when(voucherType) {
                            "MOZZART_E_VOUCHER" -> 1
                            "X_BON", "KLIKER_PAYIN" -> 2
                            else -> 3
                        },
                        voucherCode = voucherCode,
                        reCaptchaDTO = RecaptchaParams(response = captchaToken)
                    )
                )
            }
        ) { result ->
            if (result.isSuccess()) {
                // Every status maps to a string resource, and unknown statuses fall back to the
                // generic retry message, so voucherMessage is never null after a success.
                _depositViewState.update {
                    it.copy(
                        voucherMessage =
                        when ((result.data as SmsVoucherPaymentData).status) {
                            "OK" -> StringResources.voucher_ok
                            "ALREADY_USED" -> StringResources.voucher_already_used
                            "BAD_CAPTCHA" -> StringResources.invalid_captcha
                            "VOUCHER_NOT_FOUND" -> StringResources.voucher_not_found
                            else -> StringResources.there_was_an_error_try_again
                        }
                    )
                }
            } else {
                handleUiError(result.error as UIError)
            }
        }
    }

    /**
     * Runs once from init. A failed result keeps the flow at null.
     */
    private fun getPaymentConfigData() {
        execute(
            block = { getPaymentConfigDataUseCase.execute() }
        ) { result ->
            if (result.isSuccess()) {
                _paymentConfigData.update {
                    result.data as PaymentConfigData
                }
            }
        }
    }

    /**
     * Runs once from init like the payment config. A failed result leaves legalConfigData null.
     */
    private fun getLegalConfigData() {
        execute(
            block = { getLegalConfigUseCase.execute() }
        ) { result ->
            if (result.isSuccess()) {
                _legalConfigData.update {
                    result.data as LegalConfigData
                }
            }
        }
    }
}
