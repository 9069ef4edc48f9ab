/*
 * Function object that passes each transport MessageEvent straight to
 * MessengerChat.onMessageEvent.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.MessageEvent

internal class MessageEventHandler(private val receiver: MessengerChat) :
    (MessageEvent) -> Unit {

    override fun invoke(event: MessageEvent) {
        receiver.onMessageEvent(event)
    }
}
