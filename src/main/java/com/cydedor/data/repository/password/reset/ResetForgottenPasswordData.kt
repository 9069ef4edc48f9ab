/*
 * Holds the outcome of a forgotten-password reset, including reCAPTCHA validity and contact
 * details.
 */
package com.cydedor.data.repository.password.reset

data class ResetForgottenPasswordData(
    val status: Boolean,
    val reCaptchaValid: Boolean,
    val primaryContact: String,
    val phoneNumber: String,
    val smsStatus: String,
)
