/*
 * Passes each added chat statement to the handler's onChatStatementAdded, so it can serve as a
 * plain callback.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.core.model.ChatStatement

internal class ChatStatementForwarder(private val handler: MessengerChatUIHandler): (ChatStatement) -> Unit {
    override fun invoke(statement: ChatStatement) {
        handler.onChatStatementAdded(statement)
    }

}
