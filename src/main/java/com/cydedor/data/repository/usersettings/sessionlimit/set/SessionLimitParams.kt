/*
 * All fields are nullable, and sessionDuration must be passed, even if null.
 */
package com.cydedor.data.repository.usersettings.sessionlimit.set

data class SessionLimitParams(
    val userId: Int? = null,
    val sessionId: String? = null,
    val sessionDuration: String?,
    val languageId: Int? = null
)
