/*
 * Copies AnalyticsConfigData into AnalyticsConfigEntity field by field; Java sees toEntity as a
 * static method on AnalyticsConfigDataKt.
 */
@file:JvmName("AnalyticsConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.AnalyticsConfigEntity

fun AnalyticsConfigData.toEntity() = AnalyticsConfigEntity(
    trackingUrl = trackingUrl,
    ratingTriggers = ratingTriggers
)
