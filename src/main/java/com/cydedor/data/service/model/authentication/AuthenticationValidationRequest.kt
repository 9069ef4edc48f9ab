/*
 * Session validation request: sessionId and userId are required, and extend defaults to true.
 */
package com.cydedor.data.service.model.authentication

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationValidationRequest(
    var sessionId: String,
    var extend: Boolean = true,
    var userId: Int
)
