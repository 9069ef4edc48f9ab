package com.cydedor.data.service.model.usersettings.edit.data.kenya

import kotlinx.serialization.Serializable

/**
 * Changes the account data of a Kenyan user; built positionally, birthDate in the API format.
 */
@Serializable
data class EditWebUserInfoKenyaRequest(
    val userId: Int,
    val sessionId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val city: String,
    val address: String
)
