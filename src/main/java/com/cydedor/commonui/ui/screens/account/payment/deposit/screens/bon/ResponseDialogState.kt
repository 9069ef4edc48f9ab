package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

/**
 * The voucher deposit screen's result dialog: the same title and message pair as the other
 * payment dialogs.
 */
typealias ResponseDialogState = PaymentDialogState
