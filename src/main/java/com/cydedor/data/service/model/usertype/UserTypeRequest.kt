package com.cydedor.data.service.model.usertype

import kotlinx.serialization.Serializable

/**
 * Asks which type (verification state) the user has.
 */
@Serializable
data class UserTypeRequest(
    val userId: Int,
    val sessionId: String,
    val languageId: Int
)
