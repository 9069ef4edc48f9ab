/*
 * Pairs a session id with a user id for a user info request.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.get

data class WebUserInfoParams (
    val sessionId: String,
    val userId: Int
)
