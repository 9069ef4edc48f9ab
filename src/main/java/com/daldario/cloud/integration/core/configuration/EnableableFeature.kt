package com.daldario.cloud.integration.core.configuration

/**
 * Features whose availability a chat's settings report through isEnabled, by name.
 */
enum class EnableableFeature {
    /** The chat log (history) can be fetched from the service. */
    FetchChatLogRequest,
    /** The user can ask for the chat transcript. */
    UserChatLogRequest
}
