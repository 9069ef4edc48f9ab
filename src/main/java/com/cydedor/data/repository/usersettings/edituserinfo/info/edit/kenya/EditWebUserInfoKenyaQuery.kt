/*
 * Adds user id, session id and username to the Kenya profile fields; the request mapper reformats
 * only its birthDate.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya

data class EditWebUserInfoKenyaQuery(
    val userId: Int,
    val sessionId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val city: String,
    val address: String
)
