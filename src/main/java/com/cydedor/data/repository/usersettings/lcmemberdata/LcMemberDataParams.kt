/*
 * Session and user identifiers that LcMemberDataRequestMapper turns into a request.
 */
package com.cydedor.data.repository.usersettings.lcmemberdata

data class LcMemberDataParams(
    val sessionId: String,
    val userId: Int
)
