/*
 * Serializable request carrying four exclusion strings; none has a default, so decoding fails when
 * any is missing.
 */
package com.cydedor.data.service.model.exclusion.restore

import kotlinx.serialization.Serializable

@Serializable
data class RestoreAccountRequest(
    val exclusionType: String,
    val exclusionDuration: String,
    val exclusionActionStatus: String,
    val exclusionReason: String
)
