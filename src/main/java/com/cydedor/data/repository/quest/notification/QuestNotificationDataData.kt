/*
 * Describes the inner message with its routing fields and a nullable payload; its timestamp is a
 * String, unlike the envelope's Long.
 */
package com.cydedor.data.repository.quest.notification

data class QuestNotificationDataData(
    val messageId: String,
    val type: String,
    val recipient: String,
    val payload: QuestNotificationPayload?,
    val timestamp: String,
    val priority: String,
    val source: String,
    val ttl: Long
)
