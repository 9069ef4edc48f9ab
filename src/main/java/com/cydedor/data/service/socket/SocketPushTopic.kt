/*
 * Socket destinations, each constant carrying its path string in value.
 */
package com.cydedor.data.service.socket

enum class SocketPushTopic(val value: String) {
    TOPIC_TO_ALL("/topic/to_all"),
    QUEUE_TO_USER("/user/queue/to_user")
}
