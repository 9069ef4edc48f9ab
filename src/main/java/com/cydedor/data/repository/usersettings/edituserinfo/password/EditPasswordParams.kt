/*
 * Carries old and new passwords, with session and user identifiers that default to empty and zero.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.password

data class EditPasswordParams(
    val oldPassword: String,
    val newPassword: String,
    val sessionId: String = "",
    val userId: Int = 0
)
