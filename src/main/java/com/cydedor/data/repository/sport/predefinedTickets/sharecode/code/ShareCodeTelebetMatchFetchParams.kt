/*
 * Describes one match of a share-code row, which the request mapper copies field for field into a
 * service request.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

/**
 * Only id, matchNumber and startTime lack defaults, so callers must pass them.
 */
data class ShareCodeTelebetMatchFetchParams(
    val id : Long,
    val roundId : Int = 0,
    val sportId : Int = 0,
    val matchNumber : Int,
    val teamsInfo : String? = null,
    val startTime : Long,
    val specialType : Int = 0,
    val postponed : Boolean = false,
    val homeTeam : ShareCodeTeamFetchParams? = null,
    val visitorTeam : ShareCodeTeamFetchParams? = null,
    val teams : List<ShareCodeTeamFetchParams> = listOf(),
    val competition : ShareCodeCompetitionFetchParams? = null
)
