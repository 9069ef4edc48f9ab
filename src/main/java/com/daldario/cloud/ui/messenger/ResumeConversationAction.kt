package com.daldario.cloud.ui.messenger

/**
 * Implementation of functional interface, and calling handler's function resumeConversation
 *
 * @see MessengerChatUIHandler resumeConversation
 */
internal class ResumeConversationAction(private val handler: MessengerChatUIHandler): () -> Unit {

    /**
     * Holds the handler so the resume can be deferred and passed around as a plain function value.
     */
    override fun invoke() {
        handler.resumeConversation()
    }
}
