/*
 * Request body that carries user, session and language identifiers with a limit type, amount and
 * validity period.
 */
package com.cydedor.data.service.model.usersettings.limitregulations

import kotlinx.serialization.Serializable

/**
 * limit and validityPeriod have no defaults, so callers must pass them, even as null.
 */
@Serializable
data class LimitRegulationsRequest(
    val userId: Int,
    val sessionId: String,
    val limitType: String,
    val limit: Double?,
    val validityPeriod: String?,
    val languageId: Int,
)
