package com.daldario.cloud.integration.bot

import com.daldario.cloud.core.model.EventTracker
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.utils.EntitiesProvider
import com.daldario.cloud.integration.core.ChatEngine

/**
 * Bot flavour of ChatEngine, bound to BotAccount and BotChatListener; BotChat is its default
 * implementation, and its postStatement returns the engine's Int result.
 */
interface BotEngine : ChatEngine<BotAccount, BotChatListener> {

    /**
     * The entities provider is used to expose contextual information out to the user and send entities along with each statement
     *
     * @param provider the entities provider
     */
    /** Tracks the bot's analytics events; null once the engine is destructed. */
    val eventTracker: EventTracker?

    fun setEntitiesProvider(provider: EntitiesProvider?)

    /**
     * Send the statement to the server.
     *
     * @param statement The message.
     */
    fun postStatement(statement: StatementRequest, callback: OnStatementResponse? = null): Int

    /**
     * Sends a channeling report of [reportType] to the server.
     */
    fun report(reportType: String, apiName: String?, articleId: String?, statement: String?)

    /**
     * Requests a timed feedback response.
     */
    fun requestTimedFeedback(completion: OnStatementResponse)

    /**
     * Send a proprietary API to the Gateway.
     *
     * In order to keep the application layer of the chat bot integration open-ended,
     * we use the following for any proprietary API that does not follow the standard
     * statement/response format.
     */
    fun <T> postRequest(request: StatementRequest, callback: OnDataResponse<T>?)

    /**
     * Request the welcome article identified by [welcomeMessageId].
     */
    fun requestWelcomeArticle(welcomeMessageId: String?, callback: OnStatementResponse)
}
