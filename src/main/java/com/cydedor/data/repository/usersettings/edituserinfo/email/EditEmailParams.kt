/*
 * Inputs for an email change; password and email must be supplied.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.email

data class EditEmailParams(
    val sessionId: String = "",
    val userId: Int = 0,
    val password: String,
    val email: String
)
