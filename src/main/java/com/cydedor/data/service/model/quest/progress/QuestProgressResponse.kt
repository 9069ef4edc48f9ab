/*
 * Holds a quest's level and progress figures decoded from JSON; every field defaults to null, so
 * missing keys still deserialize.
 */
package com.cydedor.data.service.model.quest.progress

import kotlinx.serialization.Serializable

@Serializable
data class QuestProgressResponse(
    val currentLevel: Int? = null,
    val nextLevel: Int? = null,
    val unlockPoints: Double? = null,
    val playerProgress: Double? = null,
    val levelLeaderProgress: Double? = null,
    val levelSecondProgress: Double? = null
)
