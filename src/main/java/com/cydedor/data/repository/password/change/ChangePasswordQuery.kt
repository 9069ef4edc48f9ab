/*
 * Carries a username, new password and key into either change-password request mapper.
 */
package com.cydedor.data.repository.password.change

data class ChangePasswordQuery(
    val username: String,
    val newPassword: String,
    val key: String,
)
