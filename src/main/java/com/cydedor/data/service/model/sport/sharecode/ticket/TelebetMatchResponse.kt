package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

/**
 * The match of a shared ticket row; every key may be absent.
 */
@Serializable
data class TelebetMatchResponse(
    val id: Long? = null,
    val roundId: Int? = null,
    val sportId: Int? = null,
    val matchNumber: Int? = null,
    val teamsInfo: String? = null,
    val startTime: Long? = null,
    val specialType: Int? = null,
    val postponed: Boolean? = null,
    val homeTeam: TeamResponse? = null,
    val visitorTeam: TeamResponse? = null,
    val teams: List<TeamResponse>? = null,
    val competition: CompetitionResponse? = null
)
