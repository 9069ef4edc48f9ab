/*
 * Converts an AnalyticsConfigEntity into AnalyticsConfigData, passing the tracking URL through
 * unchanged.
 */
@file:JvmName("AnalyticsConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.AnalyticsConfigData

/**
 * A null trigger list becomes an empty list, so callers of the data model get a list even when
 * none was stored.
 */
fun AnalyticsConfigEntity.toData() = AnalyticsConfigData(
        trackingUrl = trackingUrl,
        ratingTriggers = ratingTriggers.orEmpty(),
    )
