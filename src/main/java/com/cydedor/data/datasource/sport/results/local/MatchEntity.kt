/*
 * Stores one match as a serializable record whose only required value is id.
 */
package com.cydedor.data.datasource.sport.results.local

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input take their defaults, so partial records still decode.
 */
@Serializable
data class MatchEntity(
    val id: Long,
    val sport: SportEntity? = null,
    val competition: CompetitionEntity? = null,
    val home: ParticipantEntity? = null,
    val visitor: ParticipantEntity? = null,
    val isFavourite: Boolean = false,
    val matchTimeData: MatchTimeEntity? = null,
    val matchStatus: MatchEntityStatus? = null,
)
