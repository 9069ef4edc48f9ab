/*
 * Serializable password-reset reply in which every field is nullable and defaults to null, so any
 * key missing from the decoded input becomes null.
 */
package com.cydedor.data.service.model.password.reset

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponse(
    val status: Boolean? = null,
    val reCaptchaValid: Boolean? = null,
    val primaryContact: String? = null,
    val phoneNumber: String? = null,
    val smsStatus: String? = null
)
