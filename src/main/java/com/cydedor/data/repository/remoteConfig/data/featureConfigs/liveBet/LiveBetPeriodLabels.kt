/*
 * Period label lists per sport key, plus a default list.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet

data class LiveBetPeriodLabels(
    val bySport: Map<Long, List<String>> = emptyMap(),
    val default: List<String> = emptyList()
)
