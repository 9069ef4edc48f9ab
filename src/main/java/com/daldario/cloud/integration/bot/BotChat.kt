package com.daldario.cloud.integration.bot

import android.util.Log
import com.daldario.cloud.core.model.EventTracker
import com.daldario.cloud.core.model.EventTrackerHandler
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.MutableLazy
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.PostbackRequest
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.utils.BotEventTrackerHandler
import com.daldario.cloud.integration.bot.utils.EntitiesProvider
import com.daldario.cloud.integration.bot.utils.getBaseTrackParams
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The main bot chat integration class, providing methods to interact with the chat channel.
 */
open class BotChat(configurationLoadStrategy: ConfigurationLoadStrategy = BotLoadStrategy()) : BotEngine {

    final override var configurationLoadStrategy: ConfigurationLoadStrategy = configurationLoadStrategy
        private set

    /**
     * All session, listener and API calls are delegated to this engine; account is stored on it,
     * not here.
     */
    private var engine: ConversationEngine = ConversationEngine()

    override var account: BotAccount
        get() = engine.account
        protected set(value) {
            engine.account = value
        }

    override val isActive: Boolean
        get() = engine.hasSession

    /**
     * The listener that can be used to provide callbacks
     *
     * Note: listener is cleared when [destruct] is called
     */
    override var chatListener: BotChatListener?
        get() = engine.botChatListener()
        set(value) {
            engine.botChatListener(value)
        }

    /**
     * Built on first read from the account current at that moment, and set to null by destruct,
     * after which it stays null.
     */
    private var eventTrackerHandler: EventTrackerHandler? by MutableLazy<EventTrackerHandler?> {
        BotEventTrackerHandler(account.getBaseTrackParams())
    }

    override val eventTracker: EventTracker?
        get() = eventTrackerHandler

    override fun setEntitiesProvider(provider: EntitiesProvider?) {
        engine.entitiesProvider = provider
    }

    /**
     * Sets the account and loads its configuration in the background.
     *
     * The loaded configuration, or the loading error, is reported to [chatListener].
     *
     * @param accountInfo provide common account info for bot integration
     */
    override fun prepare(accountInfo: BotAccount) {
        // Set before the launch so the background load and later calls read this account.
        account = accountInfo
        IOScope().launch {
            configurationLoadStrategy.load(account)
                .onFailure { // if error happened when retrieve configuration
                    // Errors already wrapped as ErrorException keep their NRError; any other
                    // failure becomes a "configuration_error" carrying the exception message.
                    chatListener?.onError((it as? ErrorException)?.error
                        ?: NRError("configuration_error", it.message))
                }.onSuccess {
                    Log.i("BotChat", ">>> Configuration loaded")

                    (it as? BotChatSettings)?.eventTrackingSamplingLevel()?.let { level ->
                        eventTrackerHandler?.onSamplingLevelChanged(level.toFloat())
                    }

                    // if configuration is present
                    chatListener?.onConfiguration(it)
                }
        }
    }

    /**
     * Create a conversation, after the user token has been requested.
     */
    override fun create() {
        // The current userId is sent as the token; a returned token replaces it, and on error the
        // old one is kept.
        getUserToken(account.userId) {
            it?.let { account.userId = it }
            // An existing session is reused and only reported, so calling create twice opens one
            // conversation.
            if (!engine.hasSession) {
                engine.createConversation(account.accountEntities)
            } else
                chatListener?.onSessionCreated(engine.conversationId())
        }
    }

    /**
     * On error the callback gets the token passed in; on success it gets "visitorToken" from the
     * response, which may be null.
     */
    private fun getUserToken(token: String?, callback: (String?) -> Unit) {
        val listenerRef = WeakReference(this)
        engine.api.getUserToken(token, object : OnDataResponse.Defaults<Map<String, String>>() {
            override fun onError(error: NRError) {
                Log.e("userId", error.toString())
                callback(token)
            }

            override fun onResponse(response: Response<Map<String, String>>) {
                val newToken = response.data?.get("visitorToken")
                callback(newToken)
            }
        })
    }

    /**
     * Send a statement to the agent.
     *
     * @param statement the statement request to send
     */
    override fun postStatement(statement: StatementRequest, callback: OnStatementResponse?): Int {
        // Stamps the base URI and current conversation id onto the request before it is sent.
        prepareRequest(statement)
        return engine.postStatement(statement, callback)
    }

    override fun report(
        reportType: String,
        apiName: String?,
        articleId: String?,
        statement: String?
    ) {
        engine.api.reportChanneling(reportType, apiName, articleId, statement)
    }

    override fun requestTimedFeedback(completion: OnStatementResponse) {
        engine.api.createFeedbackResponse(account.info.id, completion)
    }

    override fun <T> postRequest(request: StatementRequest, callback: OnDataResponse<T>?) {
        prepareRequest(request)
        engine.postApi(request, callback)
    }

    private fun prepareRequest(request: StatementRequest) {
        // Mutates the request in place, so the same request object sent twice carries the latest
        // conversation id.
        request.baseUri(account.getBaseUri().build()).conversationId(engine.conversationId())
    }

    override fun requestWelcomeArticle(welcomeMessageId: String?, callback: OnStatementResponse) {
        // "0" and null both mean no welcome article; then the callback gets an empty
        // StatementResponse and nothing is sent.
        val articleId = welcomeMessageId?.takeIf { it != "0" }
        articleId?.let {
            // For example, id "42" is sent as postback "NEW_MESSAGE:42".
            postStatement(PostbackRequest().apply { postback("NEW_MESSAGE:$it") }, callback)
        } ?: callback.onResponse(StatementResponse())
    }

    /**
     * Release any resources and clean up.
     *
     * Call this method when the bot chat is no longer needed.
     *
     * e.g. Activity.finish()
     */
    override fun destruct() {
        Log.d("BotChat", ":destruct")

        // The listener is cleared first so no callback reaches it while the engine shuts down.
        chatListener = null
        engine.destruct()

        // The handler is released once and nulled, so a later destruct does nothing to it.
        eventTrackerHandler?.release()
        eventTrackerHandler = null
    }

    companion object
}
