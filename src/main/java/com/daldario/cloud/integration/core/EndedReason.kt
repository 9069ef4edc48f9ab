package com.daldario.cloud.integration.core

/**
 * Why a live chat ended.
 */
enum class EndedReason {
    /** Ended by the agent. */
    Operator,
    /** Ended by the user. */
    Visitor,
    /** The connection to the service was lost. */
    Disconnected,
    /** Ended by the hosting app. */
    App,
    /** The conversation history was cleared. */
    ConversationCleared,
    /** The user logged out. */
    Logout,
    /** The service's session limit was reached. */
    SessionLimitReached,
    /**
     * The reason is none of the above.
     */
    Unknown
}
