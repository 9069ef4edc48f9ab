/*
 * Groups the config, optional statistics and user status. A default instance has an empty config,
 * no statistics and DROPPED_ACK.
 */
package com.cydedor.data.repository.betrace.entry

import com.cydedor.data.repository.betrace.BetRaceUserStatus
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData

data class BetRaceEntryData(
    val configData: ContestBetRaceConfigData = ContestBetRaceConfigData(),
    val statisticData: BetRaceStatisticData? = null,
    val userStatus: BetRaceUserStatus = BetRaceUserStatus.DROPPED_ACK
)
