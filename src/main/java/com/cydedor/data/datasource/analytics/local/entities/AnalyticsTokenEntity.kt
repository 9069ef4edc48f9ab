/*
 * Serializable token paired with its update time; both fields default to null.
 */
package com.cydedor.data.datasource.analytics.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsTokenEntity (
    val timeUpdated: Long? = null,
    val token: String? = null
)
