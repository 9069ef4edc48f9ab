/*
 * Holds the state of the verification screen: optional Int or String messages, a VerificationState
 * that starts at INITIAL, and blinkingUrl.
 */
package com.cydedor.commonui.ui.screens.account.verification.viewModel

data class UserVerificationViewState(
    val errorMessage: Int? = null,
    val stringErrorMessage: String? = null,
    val successMessage: Int? = null,
    val verificationStatus: VerificationState = VerificationState.INITIAL,
    val blinkingUrl: String = "",
)
