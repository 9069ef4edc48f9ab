package com.cydedor.data.service.model.registration.lcmemberdata

import kotlinx.serialization.Serializable

/**
 * Asks for the loyalty club member data of the user.
 */
@Serializable
data class LcMemberDataRequest(
    val sessionId: String,
    val clientId: Int
)
