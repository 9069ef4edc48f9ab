package com.cydedor.data.service.model.recaptcha

import kotlinx.serialization.Serializable

/**
 * A reCAPTCHA answer sent along with a request.
 */
@Serializable
data class RecaptchaRequest(
    val response: String,
    val challenge: String?,
    val remoteAddress: String?
)
