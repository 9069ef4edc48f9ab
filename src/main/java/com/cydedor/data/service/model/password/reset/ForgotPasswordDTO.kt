/*
 * Serializable payload holding a single credentials string for a forgotten-password request.
 */
package com.cydedor.data.service.model.password.reset

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordDTO(
        val credentials: String
)
