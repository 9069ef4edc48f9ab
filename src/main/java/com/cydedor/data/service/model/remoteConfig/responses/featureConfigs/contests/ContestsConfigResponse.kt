/*
 * Serializable contests section of a remote config response; each of three nullable nested configs
 * gets a default instance when its key is missing, yet stays null if sent as null.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestsConfigResponse(
    val pnk: ContestBiggestOddConfigResponse?  = ContestBiggestOddConfigResponse(),
    val betRace: ContestBetRaceConfigResponse? = ContestBetRaceConfigResponse(),
    val pnt: ContestLongestTicketConfigResponse? = ContestLongestTicketConfigResponse()
)
