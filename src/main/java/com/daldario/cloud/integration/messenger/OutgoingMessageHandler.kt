/*
 * Forwards each OutgoingMessage to MessengerChat.queuedOutgoingMessageReady when invoked.
 */
package com.daldario.cloud.integration.messenger

internal class OutgoingMessageHandler(private val receiver: MessengerChat) :
    (OutgoingMessage) -> Unit {

    override fun invoke(message: OutgoingMessage) {
        receiver.queuedOutgoingMessageReady(message)
    }
}
