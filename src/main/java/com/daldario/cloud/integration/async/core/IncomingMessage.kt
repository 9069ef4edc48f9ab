package com.daldario.cloud.integration.async.core

/**
 * Message received from the chat server, carrying an [IncomingContent].
 */
internal class IncomingMessage internal constructor(type: MessageType, content: IncomingContent?) :
    Message<IncomingContent>(type = type, _content = content) {

    /** Id of the message this one responds to. */
    var responseTo: String? = null

    /** Target topic, kept without the "/topic/" prefix. */
    var targetTopic: String? = null
        set(value) {
            // "/topic/abc" is kept as "abc"; a value without the prefix is kept as is.
            field = value?.removePrefix("/topic/")
        }

    /**
     * Falls back to the id from Message when the content has no messageId.
     */
    override val id: String
        get() = get_content()?.messageId ?: super.id

    override fun defaultContent() = IncomingContent()

    /**
     * Reads the raw content, so a missing content gives null rather than the default content's
     * error.
     */
    val error: String?
        get() = get_content()?.error

    override fun toString(): String {
        return "Message:[type:$type],[id:$id],[responseTo:$responseTo],[targetTopic:$targetTopic],[error:$error],[content:$content]"
    }

    /**
     * Compares type and content; content equality is IncomingContent's, by messageId only.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? IncomingMessage)?.let { this.type == it.type && this.content == it.content } ?: false
    }
}
