/*
 * Gathers the reset input: the user's credentials, the reCAPTCHA answer fields, a base URL and a
 * country id.
 */
package com.cydedor.data.repository.password.reset

data class ResetForgottenPasswordQuery(
    val credentials: String,
    val recaptchaResponse: String,
    val recaptchaChallenge: String,
    val recaptchaRemoteAddress: String,
    val baseUrl: String,
    val countryId: Int,
)
