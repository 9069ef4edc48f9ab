/*
 * Holds serializable session-limit duration values.
 */
package com.cydedor.data.service.model.usersettings.sessionlimit

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class SessionLimitConfigurationResponse(
    val sessionDuration: Long? = null,
    val pendingSessionDuration: Long? = null,
    val pendingSessionActivationInterval: Long? = null
)
