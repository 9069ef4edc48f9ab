package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * Asks for the account data of the user.
 */
@Serializable
data class WebUserInfoRequest(
    val userId: Int,
    val sessionId: String
)
