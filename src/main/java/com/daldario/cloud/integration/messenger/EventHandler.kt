/*
 * Function object that forwards each transport Event to MessengerChat.handleEvent unchanged.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.events.Event

internal class EventHandler(private val receiver: MessengerChat) :
    (Event) -> Unit {

    override fun invoke(event: Event) {
        receiver.handleEvent(event)
    }
}
