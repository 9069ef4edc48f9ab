/*
 * Holds the status of a resend reply; status stays null when no value is given.
 */
package com.cydedor.data.service.model.password.sms

data class ResendSmsResponse(
    val status: String? = null
)
