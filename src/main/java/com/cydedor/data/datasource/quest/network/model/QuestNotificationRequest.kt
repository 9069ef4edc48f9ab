/*
 * Serializable request body whose URL and session key are both required and reassignable.
 */
package com.cydedor.data.datasource.quest.network.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestNotificationRequest(
    var url: String,
    var omegaSessionKey: String
)
