/*
 * Serializable response with one status string, left null when absent from the input.
 */
package com.cydedor.data.service.model.usersettings.edit.phone

import kotlinx.serialization.Serializable

@Serializable
data class ActivateEditedPhoneResponse(
    val status: String? = null
)
