/*
 * Carries the quest level and progress figures for one notification; every field is non-null,
 * unlike the wrappers that hold it.
 */
package com.cydedor.data.repository.quest.notification

data class QuestNotificationMetadata(
    val questId: String,
    val newLevel: Long,
    val questName: String,
    val notificationType: String,
    val oldLevel: Long,
    val levelDifference: Long,
    val currentProgress: Long,
    val percentage: Double,
    val totalProgress: Long
)
