package com.daldario.cloud.messenger.transport.core

/**
 * Changes to the conversation reported to [MessagingClient.messageListener].
 */
sealed class MessageEvent {
    data class MessageUpdated(val message: Message) : MessageEvent()
    data class MessageInserted(val message: Message) : MessageEvent()
    /**
     * Messages are oldest first. startOfConversation is true when no older page is left.
     */
    data class HistoryFetched(val messages: List<Message>, val startOfConversation: Boolean) : MessageEvent()
    data class AttachmentUpdated(val attachment: Attachment) : MessageEvent()
    /**
     * Emitted instead of MessageInserted for messages that offer quick replies.
     */
    data class QuickReplyReceived(val message: Message) : MessageEvent()
}

/**
 * A [MessagingClient.State] transition.
 */
data class StateChange(
    val oldState: MessagingClient.State,
    val newState: MessagingClient.State,
)
