/*
 * Non-null result built by SetSessionLimitResponseMapper, holding ids, status, message and
 * SessionConfiguration.
 */
package com.cydedor.data.repository.usersettings.sessionlimit.set

import com.cydedor.data.repository.user.SessionConfiguration

data class SessionLimitData(
    val userId: Int,
    val sessionId: String,
    val status: String,
    val message: String,
    val languageId: Int,
    val userSessionConfiguration: SessionConfiguration
)
