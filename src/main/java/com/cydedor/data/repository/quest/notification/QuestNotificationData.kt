/*
 * Holds one notification envelope with a type and a Long timestamp; its nested data may be null.
 */
package com.cydedor.data.repository.quest.notification

data class QuestNotificationData(
    val data: QuestNotificationDataData?,
    val timestamp: Long,
    val type: String
)
