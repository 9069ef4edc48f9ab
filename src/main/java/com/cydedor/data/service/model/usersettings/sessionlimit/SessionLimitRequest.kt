package com.cydedor.data.service.model.usersettings.sessionlimit

import kotlinx.serialization.Serializable

/**
 * Sets the session length limit of the user.
 */
@Serializable
data class SessionLimitRequest(
    val userId: Int?,
    val sessionId: String?,
    val sessionDuration: String?,
    val languageId: Int?
)
