/*
 * Serializable payload with response, challenge and remote address strings; origin falls back to
 * ANDROID when omitted.
 */
package com.cydedor.data.service.model.password.reset

import kotlinx.serialization.Serializable

@Serializable
data class RecaptchaDTO(
        val response: String,
        val challenge: String,
        val remoteAddress: String,
        val origin: String = "ANDROID"
)
