package com.daldario.cloud.integration.async.core

import com.daldario.cloud.core.utils.SystemUtil

/**
 * Content of an incoming message.
 * @property [timestamp] Time when content has been created.
 * @property [agentName] Optional agent name.
 * @property [messageId] Content unique identifier.
 * @property [messages] Optional nested contents.
 */
class IncomingContent internal constructor(
    text: String? = null,

    timestamp: Long = SystemUtil.generateTimestamp(),

    messageId: String = generateMessageId()
) : Content(text = text, timestamp = timestamp, messageId = messageId) {

    val agentName: String? = null

    val agentThumbnailUrl: String? = null

    /**
     * Gson fills these fields by reflection; without a value in the JSON they keep these defaults.
     */
    val status: String = "unknown"

    val messages: ArrayList<IncomingContent>? = null

    override fun toString(): String {
        return super.toString() +
                ",[messageId:$messageId]" +
                ",[agentName:$agentName]" +
                ",[agentThumbnailUrl:$agentThumbnailUrl]" +
                ", [messages:${messages?.joinToString { it.toString() }}]"
    }

    /**
     * Equality rests on messageId alone, so text, agent and nested messages are ignored; hashCode
     * is not overridden to match.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? IncomingContent)?.let { this.messageId == it.messageId } ?: false
    }

    companion object
}
