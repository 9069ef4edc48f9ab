package com.daldario.cloud.integration.messenger

/**
 * Context sent while firing a new state event.
 */
sealed class StateEventData {
    /**
     * Context used when a conversation has started.
     *
     * @param isNewSession `true` if this was a new session.
     * @param isAutoStartSession `true` if conversation started by auto-start.
     * @param isResumed `true` if this conversation was started because the client resumed it.
     */
    class Started(
        val isNewSession: Boolean,
        val isAutoStartSession: Boolean,
        val isResumed: Boolean = false
    ) : StateEventData()
}
