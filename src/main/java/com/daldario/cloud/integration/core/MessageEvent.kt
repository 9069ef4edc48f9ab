package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.Event

/**
 * MessageEvent is an [Event] that carries a chat message.
 */
class MessageEvent(message: ChatStatement, postEvent: (() -> Unit )? = null):
    Event("message", message.scope, message, postEvent) {
    /**
     * Returns the message that this [MessageEvent] holds
     */
    val message: ChatStatement get() = data as ChatStatement
}
