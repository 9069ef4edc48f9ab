/*
 * Immutable screen state: progress flag, pending captcha token, optional result dialog.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon

data class BonViewState(
    val inProgress : Boolean = false,
    val reCaptchaToken: String? = null,
    val responseDialogState: ResponseDialogState? = null
)
