/*
 * Destination paths for socket push subscriptions: one broadcast topic and one per-user queue.
 */
package com.cydedor.data.usecase.sport.results.model

enum class SocketPushTopicParams(val value: String) {
    TOPIC_TO_ALL("/topic/to_all"),
    QUEUE_TO_USER("/user/queue/to_user"),
}
