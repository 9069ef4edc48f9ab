/*
 * Immutable state for a password-reset flow: captcha check, per-field error lists, entered
 * credentials, code and phone, request error string ids, SMS and OTP results, and the current
 * reset step.
 */
package com.cydedor.commonui.ui.screens.account.login

import androidx.annotation.StringRes

/**
 * By default every field is empty: false, null, an empty map, empty strings or zero ids.
 */
data class ForgotPassViewState(
    val notRobot: Boolean = false,
    val captcha: String? = null,
    val errors: Map<String, List<InputFieldError>> = emptyMap(),
    val resetCredentials: String = "",
    val resetCode: String = "",
    val phoneNumber: String = "",
    @StringRes val requestErrorTitleId: Int = 0,
    @StringRes val requestErrorId: Int = 0,
    val smsStatus: PhoneVerificationResult? = null,
    val otpSentSuccessfully: Boolean? = null,
    val forgotPasswordStep: PasswordResetStep? = null
)
