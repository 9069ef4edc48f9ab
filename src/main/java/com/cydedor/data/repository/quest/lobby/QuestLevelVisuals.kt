/*
 * Holds a quest map point's level, x/y position and status, all optional.
 */
package com.cydedor.data.repository.quest.lobby

/**
 * An omitted level or status is null, and omitted coordinates are 0f.
 */
data class QuestLevelVisuals(val level: Int? = null, val x: Float = 0f, val y: Float = 0f,
                             val status: QuestMapPointStatus? = null)
