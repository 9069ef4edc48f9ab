/*
 * Serializable password-reset request that bundles the forgot-password details, reCAPTCHA data and
 * a base URL.
 */
package com.cydedor.data.service.model.password.reset

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val webUserForgotPasswordDTO: ForgotPasswordDTO,
    val reCaptchaDTO: RecaptchaDTO,
    val baseUrl: String,
)
