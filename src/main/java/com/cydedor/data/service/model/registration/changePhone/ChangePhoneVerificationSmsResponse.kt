/*
 * Response body for a phone-change verification SMS request, holding only an optional status.
 */
package com.cydedor.data.service.model.registration.changePhone

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Jackson skips unknown JSON fields, and a missing status stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class ChangePhoneVerificationSmsResponse(
   var status: String? = null
)
