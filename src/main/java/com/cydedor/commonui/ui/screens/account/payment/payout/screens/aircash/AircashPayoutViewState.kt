/*
 * Holds the payout screen's progress flag and the dialog to show, if any.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

data class AircashPayoutViewState (
	val inProgress: Boolean = false,
	val responseDialogState: PaymentDialogState? = null
)
