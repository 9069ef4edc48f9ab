/*
 * Models an event's score result for kotlinx serialization; every field defaults to null, so
 * decoding accepts a payload that omits any key.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val eventId: Long? = null,
    val currentScores: List<ParticipantScore>? = null,
    val periodScores: List<ParticipantScore>? = null,
    val currentAdditionalScores: List<ParticipantScore>? = null,
    val specificScores: Map<String, String?>? = null,
    val scoresTotal: Int? = null
)
