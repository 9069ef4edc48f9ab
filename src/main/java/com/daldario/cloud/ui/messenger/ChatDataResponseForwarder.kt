/*
 * Turns the handler's chat data callback into a function value that passes each ChatDataRequest on
 * to onChatDataResponse.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.integration.core.history.ChatDataRequest

internal class ChatDataResponseForwarder(private val handler: MessengerChatUIHandler): (ChatDataRequest) -> Unit {
    override fun invoke(chatDataRequest: ChatDataRequest) {
        handler.onChatDataResponse(chatDataRequest)
    }

}
