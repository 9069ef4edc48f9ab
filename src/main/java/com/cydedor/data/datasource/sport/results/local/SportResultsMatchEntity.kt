/*
 * Holds one results match: a required id, a favourite flag defaulting to false, and optional
 * sport, competition, participants, timing and status.
 */
package com.cydedor.data.datasource.sport.results.local

data class SportResultsMatchEntity(

    val id: Long,
    val sport: SportEntity? = null,
    val competition: CompetitionEntity? = null,
    val home: ParticipantEntity? = null,
    val visitor: ParticipantEntity? = null,
    val isFavourite: Boolean = false,
    val matchTimeData: MatchTimeEntity? = null,
    val matchStatus: MatchEntityStatus? = null
)
