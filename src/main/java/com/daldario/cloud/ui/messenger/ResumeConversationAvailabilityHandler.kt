package com.daldario.cloud.ui.messenger

import com.daldario.cloud.integration.messenger.MessengerEngine
import com.daldario.cloud.integration.utils.AvailabilityResult

/**
 * Handles the availability result received when resuming a conversation
 *
 * @param engine MessengerEngine that is started when the service is available
 * @param handler MessengerChatUIHandler that is notified when the service is unavailable
 *
 */
internal class ResumeConversationAvailabilityHandler(
    private val engine: MessengerEngine,
    private val handler: MessengerChatUIHandler
): (AvailabilityResult) -> Unit {
    /**
     * Either branch runs, never both. When unavailable, the engine is not started at all.
     */
    override fun invoke(result: AvailabilityResult) {
        if (result.isAvailable) {
            engine.start() // Starts the engine if available
        } else {
            // The state string must match what the handler recognizes as the unavailable messenger
            // state.
            handler.passStateEvent("Unavailable") // Showing Unavailable messenger
        }
    }
}
