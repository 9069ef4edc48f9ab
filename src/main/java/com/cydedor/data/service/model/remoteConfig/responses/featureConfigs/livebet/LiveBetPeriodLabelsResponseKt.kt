/*
 * Converts period labels to the data model with nulls replaced by empty collections, and to the
 * entity with nulls kept.
 */
@file:JvmName("LiveBetPeriodLabelsResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetPeriodLabelsEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetPeriodLabels

/**
 * For example, bySport null and default ["1H"] give an empty map and ["1H"].
 */
fun LiveBetPeriodLabelsResponse.toData(): LiveBetPeriodLabels {
    return LiveBetPeriodLabels(
        bySport = bySport ?: emptyMap(),
        default = default ?: emptyList()
    )
}

/**
 * Both fields pass through as is, so an explicit null in the response reaches the entity.
 */
fun LiveBetPeriodLabelsResponse.toEntity(): LiveBetPeriodLabelsEntity {
    return LiveBetPeriodLabelsEntity(
        bySport = bySport,
        default = default
    )
}
