/*
 * Describes one match as a serializable record.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

/**
 * Every field but id has a default, so serialized input may omit it.
 */
@Serializable
data class MatchData(
    val id: Long,
    val sport: SportData? = null,
    val competition: CompetitionData? = null,
    val home: ParticipantData? = null,
    val visitor: ParticipantData? = null,
    val isFavourite: Boolean = false,
    val matchTimeData: MatchTimeData? = null,
    val matchStatus: MatchStatus? = null
)
