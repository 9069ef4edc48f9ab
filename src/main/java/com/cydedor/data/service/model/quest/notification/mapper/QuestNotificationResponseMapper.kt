/*
 * Turns a JSON string into a QuestNotificationResponse through the generic Mapper interface.
 */
package com.cydedor.data.service.model.quest.notification.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.quest.notification.QuestNotificationResponse
import javax.inject.Inject
import kotlinx.serialization.json.Json

class QuestNotificationResponseMapper @Inject constructor(
) :
    Mapper<String, QuestNotificationResponse> {
    /**
     * Unknown keys are dropped and lenient syntax is accepted; input that still fails to parse
     * throws a serialization exception.
     */
    override fun map(input: String): QuestNotificationResponse =
        Json { ignoreUnknownKeys = true; isLenient = true }.decodeFromString(
            QuestNotificationResponse.serializer(), input
        )
}
