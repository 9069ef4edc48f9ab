/*
 * Pairs a title and body with quest metadata, which may be null.
 */
package com.cydedor.data.repository.quest.notification

data class QuestNotificationPayload(
    val title: String,
    val body: String,
    val questNotificationMetadata: QuestNotificationMetadata?
)
