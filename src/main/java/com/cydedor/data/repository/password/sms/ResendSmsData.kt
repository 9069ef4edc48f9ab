/*
 * Holds the resolved status of a resend-SMS request for callers.
 */
package com.cydedor.data.repository.password.sms

data class ResendSmsData(
    val status: ResendSmsStatus
)
