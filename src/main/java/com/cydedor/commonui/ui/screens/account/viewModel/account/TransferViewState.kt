/*
 * Holds the transfer dialog's state: progress, success, the last requested type, amount and
 * currency, an error string resource id, and calculation data, with betting as the default type
 * and a preset currency code.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.account

import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.data.repository.transfer.data.TransferCalculationData

data class TransferViewState(
    val transferInProgress: Boolean = false,
    val showTransferSuccess: Boolean = false,
    val transferAmount: Double = 0.0,
    val transferCurrency: String? = "RSD",
    val transferType: AccountSection = AccountSection.BETTING,
    val transferError: Int? = null,
    val showTransferDialog: Boolean = false,
    val transferCalculationData: TransferCalculationData = TransferCalculationData()
)
