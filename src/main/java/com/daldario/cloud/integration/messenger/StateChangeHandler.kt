/*
 * Function object forwarding each transport StateChange to MessengerChat.onStateChanged unchanged.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.StateChange

internal class StateChangeHandler(private val receiver: MessengerChat) :
    (StateChange) -> Unit {

    override fun invoke(stateChange: StateChange) {
        receiver.onStateChanged(stateChange)
    }
}
