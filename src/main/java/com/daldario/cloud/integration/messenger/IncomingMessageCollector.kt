/*
 * Collects a Message flow by passing each emitted value to MessengerChat.consumeIncomingMessage;
 * emit finishes when that call returns.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.Message

import kotlinx.coroutines.flow.FlowCollector

internal class IncomingMessageCollector(private val chat: MessengerChat) : FlowCollector<Message> {
    override suspend fun emit(value: Message) =
        chat.consumeIncomingMessage(value)
}
