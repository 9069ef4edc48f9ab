package com.daldario.cloud.integration.bold.core

/**
 * The life cycle of a live chat session, in order: states declared after ChatActive mean the chat
 * is no longer running.
 */
enum class BoldChatState {
    Idle,
    InitialLoading,
    Created,
    PreChat,
    UnavailableChat,
    Reconnecting,
    /**
     * Keep this order: a state declared after ChatActive counts as not running.
     */
    ChatActive,
    ChatInactive,
    ChatEnding,
    PostChat,
    Finished,
    Error
}
