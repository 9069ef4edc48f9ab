package com.cydedor.data.service.model.usersettings.edit.email

import kotlinx.serialization.Serializable

/**
 * Outcome of an e-mail change.
 */
@Serializable
data class EditEmailResponse(
    val status: String? = null
)
