/*
 * Holds an immutable snapshot of the bank-transfer payout state. Every property has a default, so
 * calling BankTransferViewState() with no arguments gives an empty state with amount 0.0.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.viewState

import com.cydedor.data.repository.payment.bankaccount.BankPayoutData
import com.cydedor.models.user.WarningMessage

/**
 * An error can be a resource id or text, and a warning can be a resource id or a WarningMessage;
 * each of these is null when not set.
 */
data class BankTransferViewState(
    val errorRes: Int? = null,
    val errorString: String? = null,
    val data: BankPayoutData? = null,
    val amount: Double = 0.00,
    val launchVerificationActivity: Boolean = false,
    val showLPWithBetMessage: BankPayoutData? = null,
    val showLP: BankPayoutData? = null,
    val warningMessage: WarningMessage? = null,
    val warningMessageRes: Int? = null,
    val showMessageTwo: BankPayoutData? = null,
    val showMessageOne: BankPayoutData? = null
)
