/*
 * Serializable holder for three contest config sections. Each section is nullable, and a section
 * missing from decoded input gets a freshly built default entity.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestsConfigEntity(
    val pnk: ContestBiggestOddEntity? = ContestBiggestOddEntity(),

    val betRace: ContestBetRaceConfigEntity? = ContestBetRaceConfigEntity(),

    val pnt: ContestLongestTicketEntity? = ContestLongestTicketEntity()
)
