/*
 * Serializable checkpoint values where each field defaults to null, so input with absent keys
 * still decodes.
 */
package com.cydedor.data.service.model.quest.details

import kotlinx.serialization.Serializable

@Serializable
data class QuestCheckpointResponse(
    val level: Int? = null,
    val points: Double? = null,
    val freeSpins: Int? = null,
    val bonus: Double? = null
    )
