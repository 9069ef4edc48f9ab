/*
 * Holds non-nullable checkpoint values, which the history mapper fills with zero defaults.
 */
package com.cydedor.data.repository.quest.details

data class QuestCheckpointData(
    val level: Int,
    val points: Double,
    val freeSpins: Int,
    val bonus: Double
)
