package com.daldario.cloud.messenger.transport.core

import com.daldario.cloud.messenger.transport.core.events.Event
import java.util.UUID

/**
 * One conversation message, as sent by this client (Inbound) or received from the agent/bot
 * (Outbound).
 *
 * @property timeStamp epoch millis, null until the service stamped the message.
 * @property attachments attachments by their id.
 * @property events events carried by the message (typing, conversation start/disconnect).
 * @property quickReplies quick reply buttons offered (Outbound) or the chosen one (Inbound).
 */
data class Message(
    val id: String = UUID.randomUUID().toString(),
    val direction: Direction = Direction.Inbound,
    val state: State = State.Idle,
    val messageType: Type = Type.Text,
    val type: String = "Text",
    val text: String? = null,
    val timeStamp: Long? = null,
    val attachments: Map<String, Attachment> = emptyMap(),
    val events: List<Event> = emptyList(),
    val quickReplies: List<ButtonResponse> = emptyList(),
) {
    /**
     * Inbound is what this client sent, including the service's echo of it. Outbound is what
     * arrived from the agent or bot.
     */
    enum class Direction { Inbound, Outbound }

    /**
     * Derived from the raw [type] string, which is kept as received. Quick replies take precedence
     * over the type.
     */
    enum class Type { Text, Event, QuickReply, Unknown }

    sealed class State {
        object Idle : State()
        object Sending : State()
        object Sent : State()
        data class Error(val code: ErrorCode, val message: String?) : State()

        /**
         * Objects print just their name, e.g. "Sending". Data subclasses generate their own
         * toString with their fields.
         */
        override fun toString(): String = this::class.simpleName ?: "State"
    }
}

/**
 * A quick reply button: the text shown, the payload sent back and the button type.
 */
data class ButtonResponse(
    val text: String,
    val payload: String,
    val type: String,
)

/**
 * A file attached to a message, with its upload/download state.
 */
data class Attachment(
    val id: String,
    val fileName: String,
    val fileSizeInBytes: Int? = null,
    val state: State = State.Presigning,
) {
    /**
     * An upload goes Presigning, Uploading, Uploaded, then Sent once in a delivered message.
     * Detaching leads to Detached. Refreshed carries a new url for an existing attachment.
     */
    sealed class State {
        object Presigning : State()
        object Uploading : State()
        data class Uploaded(val downloadUrl: String) : State()
        object Detaching : State()
        object Detached : State()
        data class Sent(val downloadUrl: String) : State()
        data class Refreshed(val downloadUrl: String) : State()
        data class Error(val errorCode: ErrorCode, val errorMessage: String) : State()

        override fun toString(): String = this::class.simpleName ?: "State"
    }
}
