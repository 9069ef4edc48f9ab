package com.cydedor.data.repository.registration.data

/**
 * Input of a verification SMS: the phone it goes to and the SmsMessagePurpose code. Username,
 * session token and user id are filled in when known.
 */
data class SendVerificationSmsParams(
    val phone: String,
    val username: String? = null,
    val smsMessagePurpose: Int? = null,
    val sessionToken: String? = null,
    val userId: Int? = null
)
