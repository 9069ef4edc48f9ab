package com.daldario.cloud.integration.async

import android.util.Log
import com.daldario.cloud.integration.async.core.IncomingContent
import com.daldario.cloud.integration.async.core.IncomingMessage
import com.daldario.cloud.integration.async.core.errorMsg
import com.daldario.cloud.integration.async.core.messageMsg

/**
 * Manages incoming messages that get sent to the AutoMessagingFlow to resolve
 *
 * @property queuedTypes types of messages that this queue supports
 * @property queue the list of messages in this queue
 */
internal class IncomingQueue: MessageRegion<IncomingMessage> {

    /**
     * Only message and error types are queued; other types pass through add unchanged.
     */
    private val queuedTypes = arrayListOf(messageMsg, errorMsg)
    private val queue: ArrayList<IncomingMessage> = arrayListOf()
    /** used to control whether or not this region is active.
     * if it refers to itself, this region is greedy.
     * if it is null, this is inactive and will pass messages through to the next region
     */
    private var self: IncomingQueue? = this

    /**
     * Takes the provided message and adds it to the appropriate list.
     * Returns the message if it wasn't added to its list
     *
     * internal to the region and capable of preventing the message flow from processing further
     *
     * @param msg The message to try to be adding to a list for processing
     * @return the original provided message if it WAS NOT added to a list
     */
    internal fun add(msg: IncomingMessage): IncomingMessage? = if (self?.takeIf { msg.type in queuedTypes } != null) {
        Log.v("AutoMessageHandler", "adding $msg to the auto flow list")

        // Equal messages are queued once; the call still returns null, marking the message as
        // handled.
        if (queue.contains(msg)) {
            // do nothing - method will end without using add function of list, avoiding message duplication
        } else {

            // Keeps the queue ordered by timestamp: a newer message goes at the end, otherwise
            // after the last entry with an equal or earlier timestamp.
            val origLastTime = (queue.lastOrNull()?.content as IncomingContent?)?.timestamp ?: 0L
            when {
                origLastTime < msg.content.timestamp -> queue.size
                else -> queue.indexOfLast { it.content.timestamp <= msg.content.timestamp }
                    .takeIf { it != -1 }?.inc() ?: queue.size
            }.let { index ->
                queue.add(index, msg)
            }
        }
        null // message added to queue. return null
    } else {
        msg // nothing done to this message. return it
    }

    /**
     * Takes the provided messages and adds them to the appropriate list.
     * Returns boolean to indicate whether or not this operation encapsulated work done for these messages
     *
     * Note: will result in no-op and return `false` if no message provided
     *
     * internal to the region and capable of preventing the message flow from processing further
     *
     * @param messages the list of messages to add to a list for processing
     * @return messages were processed here True or were not, therefore should be forwarded False
     */
    internal fun addAll(messages: List<IncomingContent>): Boolean = if (self != null && messages.isNotEmpty()) {
        // Only the first new message's timestamp decides the position; the batch is inserted as
        // one block in its given order.
        messages.map { content -> IncomingMessage(messageMsg, content) }
            .filterNot { queue.contains(it) }
            .takeIf { it.isNotEmpty() }?.also { newList ->

            val origLastTime = (queue.lastOrNull()?.content as IncomingContent?)?.timestamp ?: 0L
            when {
                // With no earlier-or-equal entry the block goes to the front, unlike add, which
                // appends.
                origLastTime < newList[0].content.timestamp -> queue.size
                else -> queue.indexOfLast { it.content.timestamp <= newList[0].content.timestamp }
                    .takeIf { it != -1 }?.inc() ?: 0
            }.let { index ->
                queue.addAll(index, newList)
            }
        }
        // Returns true even when every message was a duplicate, since the queue handled them.
        true
    } else false

    override val count: Int
        get() = queue.size
    /**
     * While paused, add returns messages unchanged and addAll returns false, so callers forward
     * them.
     */
    override fun pause() {
        self = null
    }

    override fun resume() {
        self = this
    }


    /**
     * Removes queued messages but keeps the paused or active state.
     */
    override fun clear() {
        queue.clear()
    }

    override fun forEachIndexed(block: (Int, IncomingMessage) -> Unit) {
        queue.forEachIndexed(block)
    }

    override fun toString(): String {
        return "autoMessageFlow: retained messages: ${queue.joinToString(separator = "\n")}"
    }

    /**
     * Out-of-range indexes yield null instead of throwing.
     */
    override fun get(index: Int): IncomingMessage? = index
            .takeIf { it < queue.size && it >= 0 }
            ?.let { queue[it] }



}
