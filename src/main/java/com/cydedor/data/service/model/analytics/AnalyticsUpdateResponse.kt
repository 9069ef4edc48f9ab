/*
 * Serializable reply to an analytics update; absent fields decode to a null message and statusCode
 * 0.
 */
package com.cydedor.data.service.model.analytics

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsUpdateResponse(
    val message: String? = null,
    val statusCode: Long = 0,
)
