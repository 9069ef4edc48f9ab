package com.cydedor.data.service.model.usersettings.sessionlimit

import kotlinx.serialization.Serializable

/**
 * Outcome of setting the session limit, with the session configuration now in force.
 */
@Serializable
data class SessionLimitResponse(
    val userId: Int? = null,
    val sessionId: String? = null,
    val status: String? = null,
    val message: String? = null,
    val languageId: Int? = null,
    val userSessionConfiguration: SessionLimitConfigurationResponse? = null
)
