/*
 * Parameter holder in which only sessionDuration has no default.
 */
package com.cydedor.data.repository.usersettings.sessionlimit.get

data class SessionLimitDurationParams(
    val userId: Int = 0,
    val sessionId: String = "",
    val sessionDuration: String,
    val languageId: Int = 0
)
