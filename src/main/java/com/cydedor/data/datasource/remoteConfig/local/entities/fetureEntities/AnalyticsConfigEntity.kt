/*
 * Serializable record holding an analytics tracking URL and a list of rating trigger strings.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a serialized form that lacks either key still decodes.
 */
@Serializable
data class AnalyticsConfigEntity(
    val trackingUrl: String? = null,
    val ratingTriggers: List<String>? = null
)
