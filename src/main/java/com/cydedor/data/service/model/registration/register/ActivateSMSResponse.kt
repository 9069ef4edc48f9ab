/*
 * Activation reply with status, user id, email and message, each nullable and defaulting to null.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class ActivateSMSResponse(
    val status: String? = null,
    val userId: Int? = null,
    val email: String? = null,
    val message: String? = null
)
