/*
 * Maps live-bet config into its local entity, converting the nested period labels through their
 * own toEntity mapping.
 */
@file:JvmName("LiveBetConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetConfigEntity

fun LiveBetConfigData.toEntity() = LiveBetConfigEntity(
    periodLabels = periodLabels.toEntity(),
    liveCashoutInterval = liveCashoutInterval
)
