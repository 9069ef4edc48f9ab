package com.cydedor.data.service.model.userstatus

import kotlinx.serialization.Serializable

/**
 * Whether the user's status is confirmed.
 */
@Serializable
data class UserStatusResponse(
    val status: Boolean? = null
)
