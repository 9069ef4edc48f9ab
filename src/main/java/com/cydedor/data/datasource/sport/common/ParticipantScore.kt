/*
 * Links a participant id to its list of Score entries; both default to null when absent.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantScore(
    val participantId: Long? = null,
    val scores: List<Score>? = null
)
