/*
 * Holds an immutable snapshot of the whole payout screen, with a nested BankTransferViewState and
 * MoneyReservationState that stay null until set. Because every property is a val, changing the
 * state means building a new instance, for example with copy, which keeps all fields not named.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.viewState

import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData

/**
 * The defaults give an empty start: a blank account number, no business units, progress hidden,
 * and showBankAccountConfirmationDialog, showNotVerifiedDialog and isRomania all false.
 */
data class PayoutViewState(
    val fullPaymentData: FullPaymentData = FullPaymentData(),
    val reservationState: MoneyReservationState? = null,
    val bankTransferState: BankTransferViewState? = null,
    val accountNumberState: String = "",
    val secretQuestion: String? = null,
    val progressVisibility: Boolean = false,
    val businessUnits: List<BusinessUnitLocationData> = emptyList(),
    val showErrorState: Int? = null,
    val minBankAccountAmountAllowed: String? = null,
    val selectedPayment: PaymentMethodData? = null,
    val currentRoute: String? = null,
    val showBankAccountConfirmationDialog : Boolean = false,
    val showNotVerifiedDialog: Boolean = false,
    val isRomania : Boolean = false
)
