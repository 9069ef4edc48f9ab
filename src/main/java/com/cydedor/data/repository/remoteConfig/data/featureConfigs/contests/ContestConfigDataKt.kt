/*
 * Builds the combined contests entity by mapping each of the three nested configs with its own
 * toEntity extension.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBetRaceConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestBiggestOddEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestLongestTicketEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestsConfigEntity

fun ContestConfigData.toEntity(): ContestsConfigEntity {
    // A null section is replaced by a default-constructed entity, so the result always holds three
    // non-null entities; the arguments are positional, so their order must match the entity
    // constructor: biggest odd, bet race, longest ticket.
    return ContestsConfigEntity(
        this.pnk?.toEntity() ?: ContestBiggestOddEntity(),
        this.betRace?.toEntity() ?: ContestBetRaceConfigEntity(),
        this.pnt?.toEntity() ?: ContestLongestTicketEntity()
    )
}
