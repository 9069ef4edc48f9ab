package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * Outcome of an account data change, with the reason of a failure.
 */
@Serializable
data class EditWebUserInfoResponse(
    val status: Boolean? = null,
    val failureCause: String? = null
)
