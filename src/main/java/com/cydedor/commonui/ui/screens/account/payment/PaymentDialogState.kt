package com.cydedor.commonui.ui.screens.account.payment

import androidx.annotation.StringRes

/**
 * Title and message string resources of the result dialog that the payment and payout screens
 * show; a null state in the view state means no dialog.
 */
data class PaymentDialogState(
    @StringRes val title: Int,
    @StringRes val message: Int
)
