package com.cydedor.data.service.model.usersettings.edit.email

import kotlinx.serialization.Serializable

/**
 * Changes the user's e-mail; the password confirms the change.
 */
@Serializable
data class EditEmailRequest(
    val sessionId: String,
    val userId: Int,
    val password: String,
    val email: String
)
