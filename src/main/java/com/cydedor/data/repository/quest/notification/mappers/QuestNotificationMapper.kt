/*
 * Converts a quest notification response into QuestNotificationData by walking its three nested
 * levels (data, payload, metadata) in one expression. A nested object that is null stays null in
 * the result. A scalar field that is null becomes an empty string, 0 or 0.0. So callers still need
 * null checks on the nested objects but not on their leaf values.
 */
package com.cydedor.data.repository.quest.notification.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.quest.notification.QuestNotificationData
import com.cydedor.data.repository.quest.notification.QuestNotificationDataData
import com.cydedor.data.repository.quest.notification.QuestNotificationMetadata
import com.cydedor.data.repository.quest.notification.QuestNotificationPayload
import com.cydedor.data.service.model.quest.notification.QuestNotificationResponse

/**
 * Implements the shared Mapper contract, so it fits wherever a QuestNotificationResponse has to
 * become a QuestNotificationData.
 */
class QuestNotificationMapper : Mapper<QuestNotificationResponse, QuestNotificationData> {

    /**
     * Keeps no state between calls, and the result is built only from input, so one instance can
     * be reused.
     */
    override fun map(input: QuestNotificationResponse): QuestNotificationData {

        // Example: suppose data holds a payload with title "Hi" but no body and no metadata, and
        // ttl is missing. The result then has title "Hi", body "", questNotificationMetadata null
        // and ttl 0.
        return QuestNotificationData(
            data = input.data?.let { questData->
                QuestNotificationDataData(
                    messageId = questData.messageId ?: "",
                    type = questData.type ?: "",
                    recipient = questData.recipient ?: "",
                    payload = questData.payload?.let { payloadData->
                        QuestNotificationPayload(
                            title = payloadData.title ?: "",
                            body = payloadData.body ?: "",
                            questNotificationMetadata = payloadData.metadata?.let { metaData->
                                QuestNotificationMetadata(
                                    questId = metaData.questId ?: "",
                                    newLevel = metaData.newLevel ?: 0,
                                    questName = metaData.questName ?: "",
                                    notificationType = metaData.notificationType ?: "",
                                    oldLevel = metaData.oldLevel ?: 0,
                                    levelDifference = metaData.levelDifference ?: 0,
                                    currentProgress = metaData.currentProgress ?: 0,
                                    percentage = metaData.percentage ?: 0.0,
                                    totalProgress = metaData.totalProgress ?: 0
                                )
                            }
                        )
                    },
                    timestamp = questData.timestamp ?: "",
                    priority = questData.priority ?: "",
                    source = questData.source ?: "",
                    ttl = questData.ttl ?: 0,
                )
            },
            timestamp = input.timestamp ?: 0,
            type = input.type ?: ""
        )
    }
}
