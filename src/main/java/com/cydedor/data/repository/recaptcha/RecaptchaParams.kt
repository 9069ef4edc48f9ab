/*
 * Carries reCAPTCHA input: a nullable response, optional challenge and remote address, and an
 * origin defaulting to "ANDROID".
 */
package com.cydedor.data.repository.recaptcha

data class RecaptchaParams (
    val response: String?,
    val challenge: String? = null,
    val remoteAddress: String? = null,
    val origin: String = "ANDROID",
)
