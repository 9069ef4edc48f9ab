package com.cydedor.data.service.model.userstatus

import kotlinx.serialization.Serializable

/**
 * The session a user-status check is made for.
 */
@Serializable
data class SessionRequest(
    val userId: Int,
    val sessionId: String
)
