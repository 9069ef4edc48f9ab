package com.daldario.cloud.ui.messenger

import com.daldario.cloud.ui.structure.handlers.ChatDelegate

/**
 * Shows the ProgressSpinnerCmp and starts the handler's engine.
 */
internal class StartEngineAfterSpinner(
    private val chatDelegate: ChatDelegate,
    private val handler: MessengerChatUIHandler
): () -> Unit {
    override fun invoke() {
        // The spinner is shown before the engine starts, so it is already visible when start
        // returns.
        chatDelegate.updateCmp("ProgressSpinnerCmp")
        handler.engine.start()
    }
}
