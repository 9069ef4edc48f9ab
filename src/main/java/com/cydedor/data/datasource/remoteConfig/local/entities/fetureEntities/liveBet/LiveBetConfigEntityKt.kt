/*
 * Maps the stored live-bet entity to its data form.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetPeriodLabels

/**
 * A null periodLabels, such as one set by an explicit null, becomes a default
 * LiveBetPeriodLabels(); a null liveCashoutInterval stays null.
 */
fun LiveBetConfigEntity.toData(): LiveBetConfigData =
    LiveBetConfigData(
        periodLabels = periodLabels?.toData() ?: LiveBetPeriodLabels(),
        liveCashoutInterval = liveCashoutInterval
    )
