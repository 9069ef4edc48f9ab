/*
 * Converts the analytics response into a repository data model or a local entity, which treat a
 * missing trigger list differently.
 */
@file:JvmName("AnalyticsConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.AnalyticsConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.AnalyticsConfigData

/**
 * A null ratingTriggers becomes an empty list here, while trackingUrl stays nullable.
 */
fun AnalyticsConfigResponse.toData() =
    AnalyticsConfigData(
        trackingUrl = trackingUrl,
        ratingTriggers = ratingTriggers ?: emptyList()
    )

/**
 * Unlike toData, passes ratingTriggers through unchanged, so null reaches the entity.
 */
fun AnalyticsConfigResponse.toEntity() =
    AnalyticsConfigEntity(
        trackingUrl = trackingUrl,
        ratingTriggers = ratingTriggers
    )
