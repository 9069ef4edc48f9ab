/*
 * Holds the values that ResetForgottenPasswordUseCase copies into its repository query.
 */
package com.cydedor.data.usecase.password.reset

data class ResetForgottenPasswordParams(
    val credentials: String,
    val recaptchaResponse: String,
    val recaptchaChallenge: String,
    val recaptchaRemoteAddress: String,
    val baseUrl: String
)
