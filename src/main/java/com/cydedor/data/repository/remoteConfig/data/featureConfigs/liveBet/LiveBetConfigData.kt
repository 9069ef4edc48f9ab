/*
 * Remote-config settings for live betting: period labels and cashout interval.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet

data class LiveBetConfigData(
    val periodLabels: LiveBetPeriodLabels = LiveBetPeriodLabels(),
    val liveCashoutInterval: Long? = null
)
