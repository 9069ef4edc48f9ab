/*
 * Serializable request body holding a username, a new password and a key string.
 */
package com.cydedor.data.service.model.password.change

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val username: String,
    val newPassword: String,
    val key: String
)
