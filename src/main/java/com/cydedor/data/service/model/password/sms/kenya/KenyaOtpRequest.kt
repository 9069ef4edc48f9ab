/*
 * Serializable OTP request carrying a username; origin defaults to "ANDROID" when the caller omits
 * it.
 */
package com.cydedor.data.service.model.password.sms.kenya

import kotlinx.serialization.Serializable

@Serializable
data class KenyaOtpRequest(val username: String, val origin: String = "ANDROID")
