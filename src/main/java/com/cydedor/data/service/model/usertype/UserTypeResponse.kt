package com.cydedor.data.service.model.usertype

import kotlinx.serialization.Serializable

/**
 * The user's type, as text.
 */
@Serializable
data class UserTypeResponse(
    val type: String? = null
)
