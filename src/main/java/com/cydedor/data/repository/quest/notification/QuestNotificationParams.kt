/*
 * Holds a url and an optional session key; both are var, so either can change after construction.
 */
package com.cydedor.data.repository.quest.notification

data class QuestNotificationParams (
    var url: String,
    var omegaSessionKey: String?
)
