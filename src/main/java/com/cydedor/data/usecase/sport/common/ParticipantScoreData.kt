/*
 * Links one participant's id to its scores; either may be absent.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantScoreData(
    val participantId: Long? = null,
    val scores: List<ScoreData>? = null,
)
