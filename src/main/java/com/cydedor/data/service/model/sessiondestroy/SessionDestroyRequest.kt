package com.cydedor.data.service.model.sessiondestroy

import kotlinx.serialization.Serializable

/**
 * Ends the user's session on the server (logout).
 */
@Serializable
data class SessionDestroyRequest(
    val sessionId: String,
    val userId: Int
)
