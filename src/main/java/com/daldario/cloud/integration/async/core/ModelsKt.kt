@file:JvmName("ModelsKt")

package com.daldario.cloud.integration.async.core

import com.daldario.cloud.core.utils.SystemUtil

/**
 * Ack types are private here; elsewhere they are only reached through getResponseTo.
 */
private val ConversationAckMsg = MessageType("conversation-ack")
internal val ConversationMsg = MessageType("conversation")

internal val MessageMsg = MessageType("agent-answer")

internal val GetHistoryMsg = MessageType("get-history")
internal val GetHistoryAckMsg = MessageType("get-history-ack")
internal val HistoryMsg = MessageType("history")

internal val StartChatMsg = MessageType("start-chat")
internal val FinishChatMsg = MessageType("finish-chat")
private val StartChatAckMsg = MessageType("start-chat-ack")
private val FinishChatAckMsg = MessageType("finish-chat-ack")
internal val ErrorMsg = MessageType("error")

/**
 * Default id for every new content.
 */
internal fun generateMessageId() = SystemUtil.generateUniqueId()

// Maps an ack type to the type of the request it acknowledges, null otherwise
internal fun MessageType.getResponseTo() = when {
    this == ConversationAckMsg -> ConversationMsg

    this == StartChatAckMsg -> StartChatMsg
    this == GetHistoryAckMsg -> GetHistoryMsg
    this == FinishChatAckMsg -> FinishChatMsg

    else -> null
}
