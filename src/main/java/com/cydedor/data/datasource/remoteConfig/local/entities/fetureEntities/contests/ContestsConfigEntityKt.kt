/*
 * Converts the stored contests config entity into the repository-layer ContestConfigData.
 */
@file:JvmName("ContestsConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBiggestOddConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData

/**
 * Each section is mapped through its own toData. A section that is null, for example one given as
 * an explicit null in the input, falls back to that data type's default constructor, so no
 * argument passed to ContestConfigData is null.
 */
fun ContestsConfigEntity.toData(): ContestConfigData {
    return ContestConfigData(
        pnk?.toData() ?: ContestBiggestOddConfigData(),
        betRace?.toData() ?: ContestBetRaceConfigData(),
        pnt?.toData() ?: ContestLongestTicketConfigData()
    )
}
