/*
 * Copies period labels into their local entity field by field, passing the same map and list
 * references.
 */
@file:JvmName("LiveBetPeriodLabelsKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetPeriodLabelsEntity

fun LiveBetPeriodLabels.toEntity() = LiveBetPeriodLabelsEntity(
    bySport = bySport,
    default = default
)
