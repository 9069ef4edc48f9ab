/*
 * Groups the three contest configs; each property is nullable but defaults to an instance built
 * with that config's own defaults.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

data class ContestConfigData(
    val pnk: ContestBiggestOddConfigData? = ContestBiggestOddConfigData(),
    val betRace: ContestBetRaceConfigData? = ContestBetRaceConfigData(),
    val pnt: ContestLongestTicketConfigData? = ContestLongestTicketConfigData()
)
