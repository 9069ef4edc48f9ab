/*
 * Maps the decoded live-bet config into the repository data model and the local entity. Both paths
 * replace a null periodLabels with a no-argument labels instance and pass liveCashoutInterval
 * through unchanged, null included.
 */
@file:JvmName("LiveBetConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetPeriodLabelsEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetPeriodLabels

/**
 * Labels go through LiveBetPeriodLabelsResponse.toData, which also turns null inner collections
 * into empty ones.
 */
fun LiveBetConfigResponse.toData(): LiveBetConfigData {
    return LiveBetConfigData(
        periodLabels = periodLabels?.toData() ?: LiveBetPeriodLabels(),
        liveCashoutInterval = liveCashoutInterval
    )
}

/**
 * Labels go through LiveBetPeriodLabelsResponse.toEntity, which keeps inner nulls as they arrived.
 */
fun LiveBetConfigResponse.toEntity(): LiveBetConfigEntity {
    return LiveBetConfigEntity(
        periodLabels = periodLabels?.toEntity() ?: LiveBetPeriodLabelsEntity(),
        liveCashoutInterval = liveCashoutInterval
    )
}
