package com.cydedor.data.service.model.usersettings.realitycheck

import kotlinx.serialization.Serializable

/**
 * Reads the reality check setting of the user; extend keeps the session alive.
 */
@Serializable
data class RealityCheckStatusRequest(
    val extend: Boolean,
    val sessionId: String?,
    val userId: Int?
)
