package com.cydedor.data.service.model.quest.notification

import kotlinx.serialization.Serializable

/**
 * A quest notification received on the quest socket; every part may be absent.
 */
@Serializable
data class QuestNotificationResponse(
    val data: DataResponse? = null,
    val timestamp: Long? = null,
    val type: String? = null
)
