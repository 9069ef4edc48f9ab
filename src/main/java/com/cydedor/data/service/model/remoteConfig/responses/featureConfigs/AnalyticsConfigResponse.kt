/*
 * Serializable analytics remote-config payload; either field may be missing and then decodes as
 * null.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsConfigResponse(
    val trackingUrl: String? = null,
    val ratingTriggers: List<String>? = null
)
