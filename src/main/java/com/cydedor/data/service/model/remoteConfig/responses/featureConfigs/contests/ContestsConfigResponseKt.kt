/*
 * Converts a contests config response into either a local storage entity or a repository data
 * model by running each nested config through its own mapper. In both conversions, a nested config
 * that is null in the response is replaced by a default-constructed object, so a response field
 * sent as null still yields a filled result.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBetRaceConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBiggestOddEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestLongestTicketEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestsConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBiggestOddConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData

/**
 * Visible only inside this module; for example, a response with pnk null maps to
 * ContestBiggestOddEntity() while betRace and pnt are converted normally.
 */
internal fun ContestsConfigResponse.toEntity() = ContestsConfigEntity(
    pnk = this.pnk?.toEntity() ?: ContestBiggestOddEntity(),
    betRace = this.betRace?.toEntity() ?: ContestBetRaceConfigEntity(),
    pnt = this.pnt?.toEntity() ?: ContestLongestTicketEntity()
)

/**
 * Public counterpart that produces ContestConfigData for the repository layer, applying the same
 * null-to-default rule to each field.
 */
fun ContestsConfigResponse.toData() = ContestConfigData(
    pnk = this.pnk?.toData() ?: ContestBiggestOddConfigData(),
    betRace = this.betRace?.toData() ?: ContestBetRaceConfigData(),
    pnt = this.pnt?.toData() ?: ContestLongestTicketConfigData())
