/*
 * Serializable token-validation reply; missing fields decode to their defaults, and only token can
 * be reassigned after decoding.
 */
package com.cydedor.data.service.model.analytics.validation

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsTokenResponse(
    val statusCode: Long = 0L,
    val message: String? = null,
    val isValid: Boolean = false,
    val siteSufix: String? = null,
    var token: String? = null
)
