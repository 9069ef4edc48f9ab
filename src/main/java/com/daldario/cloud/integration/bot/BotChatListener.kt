package com.daldario.cloud.integration.bot

import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.core.ChatListener

/**
 * The interface to handle callbacks about events in the bot chat.
 */
interface BotChatListener : ChatListener {

    /**
     * Indicates that the session has been successfully created.
     */
    fun onSessionCreated(sessionId: String?)

    /**
     * Receive response from the Bot actions/endpoint.
     */
    fun onResponse(response: StatementResponse?)
}
