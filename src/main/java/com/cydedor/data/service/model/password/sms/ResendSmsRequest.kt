/*
 * Serializable request body carrying the user id, phone number and numeric SMS purpose for a
 * resend.
 */
package com.cydedor.data.service.model.password.sms

import kotlinx.serialization.Serializable

@Serializable
data class ResendSmsRequest(
    val userId: Int,
    val phoneNumber: String,
    val smsMessagePurpose: Int
)
