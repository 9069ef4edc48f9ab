/*
 * Decoded quest level position and status; each field defaults to null, so missing keys still
 * decode.
 */
package com.cydedor.data.service.model.quest.lobby

import kotlinx.serialization.Serializable

@Serializable
data class QuestLevelVisualsResponse(
    val level: Int? = null,
    val x: Int? = null,
    val y: Int? = null,
    val status: String? = null
)
