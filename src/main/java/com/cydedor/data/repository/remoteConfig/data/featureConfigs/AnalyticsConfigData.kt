/*
 * Holds a tracking URL, which may be null, and a list of rating trigger strings.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class AnalyticsConfigData(
    val trackingUrl: String?,
    val ratingTriggers: List<String>,
)
