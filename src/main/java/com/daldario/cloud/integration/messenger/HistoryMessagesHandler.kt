package com.daldario.cloud.integration.messenger

import com.daldario.cloud.core.model.ChatStatement

/**
 * Reports unsent messages to the listener, restarts the chat and handles the conversation disconnect.
 */
internal class HistoryMessagesHandler(
    private val unsentMessages: List<ChatStatement>,
    private val chat: MessengerChat,
) : () -> Unit {
    /**
     * Each unsent message is reported with status -3 before the chat restarts.
     */
    override fun invoke() {
        // Notify the listener about each unsent message.
        unsentMessages.forEach { sentMessage ->
            chat.chatListener?.messageStatusChanged(sentMessage, -3)
        }
        // Restart must run before the disconnect handling, which relies on the restarted chat.
        chat.onChatStart(false, false)
        chat.handleConversationDisconnectEvent()
    }
}
