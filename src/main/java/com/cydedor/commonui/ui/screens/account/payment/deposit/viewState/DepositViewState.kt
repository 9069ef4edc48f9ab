/*
 * Gathers all deposit screen state into one immutable value, so any update means building a new
 * instance, for example through the data class copy.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.viewState

import com.cydedor.data.repository.payment.agent.AgentReservationData
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData

/**
 * The defaults describe an idle screen: no payment running, empty error and code text, no cities,
 * no dialogs and every nullable field null. An error can arrive either as text in showError or as
 * an Int in errorFromRes.
 */
data class DepositViewState(
    val fullPaymentData: FullPaymentData = FullPaymentData(),
    val paymentInProgress: Boolean = false,
    val showError: String = "",
    val errorFromRes: Int? = null,
    val additionalCode: String = "",
    val citiesList: List<BusinessUnitLocationData> = emptyList(),
    val showNotVerifiedDialog: Boolean = false,
    val voucherMessage: Int? = null,
    val glovoSuccess: Boolean = false,
    val agentResponse: AgentReservationData? = null,
    val selectedPayment: PaymentMethodData? = null,
    val currentRoute: String? = null,
    val businessUnitPaymentExceededError: PaymentExceededError? = null,
    val lcMemberId: Long? = null,
    val currentLanguageCode: String = ""
)
