/*
 * Converts the period-labels entity to data, replacing a null map or list with an empty one.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetPeriodLabels

fun LiveBetPeriodLabelsEntity.toData(): LiveBetPeriodLabels =
    LiveBetPeriodLabels(
        bySport = bySport ?: emptyMap(),
        default = default ?: emptyList()
    )
