package com.daldario.cloud.integration.async.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Which request an async message acknowledges (ModelsKt.responseTo): the sending manager matches
 * acks to pending requests by it.
 */
class MessageTypeResponseToTest {

    @Test
    fun eachAckPointsToTheRequestItAcknowledges() {
        // An ack type built from a string equals the named constant, and each one maps to the
        // request it answers.
        assertEquals(conversationMsg, MessageType("conversation-ack").responseTo)
        assertEquals(startChatMsg, MessageType("start-chat-ack").responseTo)
        assertEquals(getHistoryMsg, getHistoryAckMsg.responseTo)
        assertEquals(finishChatMsg, MessageType("finish-chat-ack").responseTo)
    }

    @Test
    fun requestsAnswersAndUnknownTypesAcknowledgeNothing() {
        listOf(conversationMsg, messageMsg, getHistoryMsg, historyMsg, startChatMsg, finishChatMsg, errorMsg,
            MessageType("agent-answer-ack"), MessageType("")).forEach {
            assertNull("$it", it.responseTo)
        }
    }
}
