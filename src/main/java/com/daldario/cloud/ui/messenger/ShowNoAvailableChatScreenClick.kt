package com.daldario.cloud.ui.messenger

import android.view.View
import com.daldario.cloud.integration.core.EndedReason
import com.daldario.cloud.ui.structure.handlers.ChatDelegate

/**
 * Handles a click on the NoAvailableChatCmp: removes it, shows the ProgressSpinnerCmp and restarts the chat.
 *
 * @param chatDelegate ChatDelegate for interacting with the UI of Messenger
 * @param endedReason EndedReason for distinguishing between restart conditions. When the conversation was cleared
 * the engine reconnects with clearConversationConnect, otherwise a new chat is started.
 * @param handler MessengerChatUIHandler that owns the engine
 */
internal class ShowNoAvailableChatScreenClick(
    private val chatDelegate: ChatDelegate,
    private val endedReason: EndedReason?,
    private val handler: MessengerChatUIHandler
): (View) -> Unit {

    override fun invoke(view: View) {
        // The no-available screen is removed before the spinner is shown, so the two are never
        // displayed together.
        chatDelegate.removeCmp("NoAvailableChatCmp", false)
        chatDelegate.updateCmp("ProgressSpinnerCmp")
        // Only ConversationCleared reconnects the existing engine. A null reason or any other
        // reason starts a new chat with the engine's current account.
        when (endedReason) {
            EndedReason.ConversationCleared -> {
                handler.engine.clearConversationConnect()
            } else -> {
                handler.startChat(handler.engine.account)
            }
        }
    }
}
