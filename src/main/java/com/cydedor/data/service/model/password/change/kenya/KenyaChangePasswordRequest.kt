/*
 * Serializable payload with username, new password and verification code; origin is ANDROID unless
 * the caller passes another value.
 */
package com.cydedor.data.service.model.password.change.kenya

import kotlinx.serialization.Serializable

@Serializable
data class KenyaChangePasswordRequest (

        val username: String,
        val newPassword: String,
        val verificationCode: String,
        val origin: String = "ANDROID"
)
