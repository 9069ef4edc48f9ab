/*
 * Immutable state for the OTP activation screen, where every field has a default, so calling the
 * constructor with no arguments gives the starting state and changes are made with copy.
 */
package com.cydedor.commonui.ui.screens.account.login

data class OTPActivationViewState(
    val otpDialog: PhoneChangeStep? = null,
    val otpSuccessMessage: Int? = null,
    val phoneNumber: String = "",
    val enteredCredentials: String = "",
    val otpErrorTitleId: Int = 0,
    val otpErrorId: Int = 0,
    val otpSentSuccessfully: Boolean = false,
    val errors: Map<String, List<InputFieldError>> = mapOf()
)
