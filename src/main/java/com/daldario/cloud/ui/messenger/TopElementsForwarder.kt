/*
 * Passes each batch of chat elements to the handler's addAtTop, exposing it as a function that
 * takes a list.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.structure.elements.ChatElement

internal class TopElementsForwarder(private val handler: MessengerChatUIHandler): (List<ChatElement>) -> Unit {
    override fun invoke(elements: List<ChatElement>) {
        handler.addAtTop(elements)
    }
}
