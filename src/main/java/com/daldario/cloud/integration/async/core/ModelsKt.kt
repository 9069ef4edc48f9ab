/*
 * Defines the message type constants exchanged with the chat server and the id generator used for
 * content. It also maps each ack type back to the request type it acknowledges.
 */
@file:JvmName("ModelsKt")

package com.daldario.cloud.integration.async.core

import com.daldario.cloud.core.utils.SystemUtil

private val conversationAckMsg = MessageType("conversation-ack")
internal val conversationMsg = MessageType("conversation")

internal val messageMsg = MessageType("agent-answer")

internal val getHistoryMsg = MessageType("get-history")
internal val getHistoryAckMsg = MessageType("get-history-ack")
internal val historyMsg = MessageType("history")

internal val startChatMsg = MessageType("start-chat")
internal val finishChatMsg = MessageType("finish-chat")
private val startChatAckMsg = MessageType("start-chat-ack")
private val finishChatAckMsg = MessageType("finish-chat-ack")
internal val errorMsg = MessageType("error")

internal fun generateMessageId() = SystemUtil.generateUniqueId()

// Maps an ack type to the type of the request it acknowledges, null otherwise
internal val MessageType.responseTo: MessageType?
    get() = when {
    // Value-class equality compares the wrapped strings, so any MessageType holding
    // "conversation-ack" matches here.
    this == conversationAckMsg -> conversationMsg

    this == startChatAckMsg -> startChatMsg
    this == getHistoryAckMsg -> getHistoryMsg
    // Any other type, including the request types themselves, yields null.
    this == finishChatAckMsg -> finishChatMsg

    else -> null
}
