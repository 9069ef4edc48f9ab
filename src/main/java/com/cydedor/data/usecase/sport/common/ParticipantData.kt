/*
 * Serializable value holding a participant's id, an optional name and optional attached results.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantData (
    val id:Long,
    val name:String?=null,
    val participantResults: ParticipantResultData?=null
)
