/*
 * A kotlinx-serializable payload that pairs a user and session with a duration string and a
 * language id.
 */
package com.cydedor.data.service.model.usersettings.sessionlimit

import kotlinx.serialization.Serializable

@Serializable
data class SessionLimitDurationRequest(
    val userId: Int,
    val sessionId: String,
    val sessionDuration: String,
    val languageId: Int
)
