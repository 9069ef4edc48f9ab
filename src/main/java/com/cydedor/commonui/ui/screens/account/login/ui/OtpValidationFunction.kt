/*
 * Adapts LogInViewModel to a (String) -> Unit callback that hands each OTP code to
 * validateOtpCode.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import com.cydedor.commonui.ui.screens.account.login.LogInViewModel

internal class OtpValidationFunction(private val receiver: LogInViewModel) :
    (String) -> Unit {
    override fun invoke(otpCode: String) = receiver.validateOtpCode(otpCode)
}
