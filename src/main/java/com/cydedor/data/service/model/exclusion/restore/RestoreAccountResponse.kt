package com.cydedor.data.service.model.exclusion.restore

import kotlinx.serialization.Serializable

/**
 * Outcome of restoring a self-excluded account; exclusionEnd is an ISO date-time text.
 */
@Serializable
data class RestoreAccountResponse(
    val status: Boolean? = null,
    val statusCode: String? = null,
    val exclusionEnd: String? = null
)
