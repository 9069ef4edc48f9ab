package com.cydedor.data.service.model.usersettings.edit.password

import kotlinx.serialization.Serializable

/**
 * Whether the password was changed.
 */
@Serializable
data class EditPasswordResponse(
    val status: Boolean? = null
)
