package com.cydedor.data.service.model.registration.changePhone

import kotlinx.serialization.Serializable

/**
 * Sends a verification code by SMS to the phone; purpose is a SmsMessagePurpose code.
 */
@Serializable
data class SendVerificationSmsRequest(
    val login: String?,
    val phone: String?,
    val sessionId: String?,
    val purpose: Int?,
    val userId: Int?
)
