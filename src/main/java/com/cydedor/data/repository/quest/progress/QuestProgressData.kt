/*
 * Holds quest level progress values, and every field defaults to zero, so an instance built with
 * no arguments is valid.
 */
package com.cydedor.data.repository.quest.progress

data class QuestProgressData(
    val currentLevel: Int = 0,
    val nextLevel: Int = 0,
    val unlockPointsValue: Int = 0,
    val playerProgress: Double = 0.0,
    val levelLeaderProgress: Double = 0.0,
    val levelSecondProgress: Double = 0.0
)
