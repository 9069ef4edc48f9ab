/*
 * Serializable stored results for one participant: an event id, three score lists and a server
 * type, each nullable and defaulting to null.
 */
package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.ServerType
import kotlinx.serialization.Serializable

@Serializable
data class ParticipantResultEntity(
    val eventId: Long? = null,
    val currentScores: List<ScoreEntity>? = null,
    val periodScores: List<ScoreEntity>? = null,
    val additionalStatsScores: List<ScoreEntity>? = null,
    val serverType: ServerType? = null)
