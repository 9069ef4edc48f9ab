package com.cydedor.data.service.model.usersettings.realitycheck

import kotlinx.serialization.Serializable

/**
 * The reality check setting of the user.
 */
@Serializable
data class RealityCheckStatusResponse(
    val realityCheckActivated: Boolean? = null,
    val status: String? = null
)
