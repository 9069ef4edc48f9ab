/*
 * Forwards an element list to the handler's refreshRepository, so the refresh can be handed around
 * as a callback.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.structure.elements.ChatElement

internal class RepositoryRefreshForwarder(private val handler: MessengerChatUIHandler): (List<ChatElement>) -> Unit {
    override fun invoke(elements: List<ChatElement>) {
        handler.refreshRepository(elements)
    }

}
