/*
 * Serializable result snapshot for one event: every field defaults to null, so any key missing
 * from the input decodes as null without failing.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class MatchResultData(
    val eventId: Long? = null,
    val currentScores: List<ParticipantScoreData>? = null,
    val periodScores: List<ParticipantScoreData>? = null,
    val currentAdditionalScores: List<ParticipantScoreData>? = null,
    val specificScores: Map<String, String>? = null,
    val scoresTotal: Int? = null,
)
