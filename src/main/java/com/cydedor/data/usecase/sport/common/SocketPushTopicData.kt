/*
 * Maps each push topic to its destination path: a shared topic or a per-user queue.
 */
package com.cydedor.data.usecase.sport.common

enum class SocketPushTopicData(val value: String) {
    TOPIC_TO_ALL("/topic/to_all"),
    QUEUE_TO_USER("/user/queue/to_user");
}
