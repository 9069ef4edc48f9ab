package com.daldario.cloud.messenger.transport.core.events

import com.daldario.cloud.messenger.transport.core.ErrorCode

/**
 * Conversation events reported to [com.daldario.cloud.messenger.transport.core.MessagingClient.eventListener].
 */
sealed class Event {
    /** The agent is typing; the indicator lasts [durationInMilliseconds]. */
    data class AgentTyping(val durationInMilliseconds: Long) : Event()

    /** A request failed without changing the client state. */
    data class Error(val errorCode: ErrorCode, val message: String?, val correctiveAction: CorrectiveAction) : Event()

    /** The service started the conversation on its own (deployment autostart). */
    object ConversationAutostart : Event()

    /** The agent/bot ended the conversation. */
    object ConversationDisconnect : Event()

    /** The conversation was cleared at the user's request. */
    object ConversationCleared : Event()

    /** The service closed the connection. */
    data class ConnectionClosed(val reason: Reason) : Event() {
        enum class Reason { UserSignedIn, SessionLimitReached, ConversationCleared }
    }

    /** The auth code was exchanged for tokens; an authenticated session can be started. */
    object Authorized : Event()

    /** The authenticated session was logged out. */
    object Logout : Event()

    /** The health check (echo) was answered. */
    object HealthChecked : Event()

    /** The user's typing indicator was accepted. */
    object TypingIndicator : Event()

    /**
     * What the app can do after an Error event. Most values follow the HTTP failure classes.
     * Unknown covers whatever does not map to one of them.
     */
    enum class CorrectiveAction { BadRequest, Forbidden, NotFound, RequestTimeOut, TooManyRequests, ServerError, ReAuthenticate, Unknown }

    /**
     * Only the class name is printed, so data subclasses lose their fields here: AgentTyping
     * prints as "AgentTyping", without its duration. A class with no simple name prints as
     * "Event".
     */
    override fun toString(): String = this::class.simpleName ?: "Event"
}
