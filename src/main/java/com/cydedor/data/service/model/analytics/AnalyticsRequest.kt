/*
 * A serializable analytics request that holds the base URL, auth string and payload.
 */
package com.cydedor.data.service.model.analytics

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsRequest(
    val baseUrl: String,
    val auth: String,
    val payload: AnalyticsRequestPayload
)
