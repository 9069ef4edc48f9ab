/*
 * Each constant holds its destination path as a string in value.
 */
package com.cydedor.common_data.network.livebet

enum class PushTopic(val value: String) {
    TOPIC_TO_ALL("/topic/to_all"),
    QUEUE_TO_USER("/user/queue/to_user");
}
