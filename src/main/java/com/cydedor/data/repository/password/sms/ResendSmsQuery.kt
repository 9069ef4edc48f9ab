/*
 * Input for the resend-SMS mappers, where userId is optional and phoneNumber is required.
 */
package com.cydedor.data.repository.password.sms

data class ResendSmsQuery(
    val userId: Int? = null,
    val phoneNumber: String,
)
