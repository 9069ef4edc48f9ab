package com.cydedor.data.service.model.usersettings.edit.password

import kotlinx.serialization.Serializable

/**
 * Changes the user's password.
 */
@Serializable
data class EditPasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val sessionId: String,
    val userId: Int
)
