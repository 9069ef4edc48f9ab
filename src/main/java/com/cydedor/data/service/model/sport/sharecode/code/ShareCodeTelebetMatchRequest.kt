package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

/**
 * The match of a share code row, as the share code service expects it.
 */
@Serializable
data class ShareCodeTelebetMatchRequest(
    val id: Long,
    val roundId: Int,
    val sportId: Int,
    val matchNumber: Int,
    val teamsInfo: String?,
    val startTime: Long,
    val specialType: Int,
    val postponed: Boolean,
    val homeTeam: ShareCodeTeamRequest?,
    val visitorTeam: ShareCodeTeamRequest?,
    val teams: List<ShareCodeTeamRequest>,
    val competition: ShareCodeCompetitionRequest?
)
