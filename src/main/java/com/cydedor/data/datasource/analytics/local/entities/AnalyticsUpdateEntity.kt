/*
 * Serializable record holding an analytics update request, its response and the update time, all
 * nullable and defaulting to null.
 */
package com.cydedor.data.datasource.analytics.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsUpdateEntity(
    val timeUpdated: Long? = null,
    val responseEntity: AnalyticsUpdateResponseEntity? = null,
    val requestEntity: AnalyticsUpdateRequestEntity? = null
)
