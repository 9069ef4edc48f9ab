/*
 * Serializable bundle of one event's current, period and extra-stat scores, plus its server type.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional when decoding.
 */
@Serializable
data class ParticipantResultData(
    val eventId: Long? = null,
    val currentScores: List<ScoreData>? = null,
    val periodScores: List<ScoreData>? = null,
    val additionalStatsScores: List<ScoreData>? = null,
    val serverType: ServerType? = null,
)
