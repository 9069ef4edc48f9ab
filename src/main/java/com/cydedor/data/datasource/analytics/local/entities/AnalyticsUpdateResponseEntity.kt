/*
 * Serializable analytics update reply with an optional message and a status code that defaults to
 * zero.
 */
package com.cydedor.data.datasource.analytics.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsUpdateResponseEntity(
    val message: String? = null,
    val statusCode: Long = 0,
)
