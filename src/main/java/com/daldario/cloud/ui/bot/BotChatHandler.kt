/*
 * Connects a BotEngine to the BaseChatHandler event model: every BotEngine member is delegated to
 * the given engine, and a private listener is installed on it at construction. Outgoing statements
 * go through post, which cancels pending feedback, records them in a StatementTrace and reports
 * the engine's returned status to the listener. Engine callbacks reach internalListener, which
 * turns sessions, configurations, responses and errors into state or listener events, extends the
 * trace and feeds responses to a FeedbackHandler. A nested dispatcher builds tracking parameters
 * from the current chat settings and forwards them to the event tracker.
 */
package com.daldario.cloud.ui.bot

import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.EventParams
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.softRef
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.integration.bot.BotAccount
import com.daldario.cloud.integration.bot.BotChatListener
import com.daldario.cloud.integration.bot.BotChatSettings
import com.daldario.cloud.integration.bot.BotEngine
import com.daldario.cloud.integration.bot.models.ArticleRequest
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.StatementFactory
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.models.isBlankId
import com.daldario.cloud.integration.bot.utils.BotEventParams
import com.daldario.cloud.integration.bot.utils.BotQueryEventParams
import com.daldario.cloud.integration.core.AccountEvent
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.MessageEvent
import com.daldario.cloud.integration.core.StatusEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.ui.structure.ConfigurationEvent
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.handlers.BaseChatHandler
import com.daldario.cloud.ui.utils.TrackingDispatcher

class BotChatHandler(override val engine: BotEngine) : BaseChatHandler(), BotEngine by engine {
    val trackingDispatcher: TrackingDispatcher = BotTrackingDispatcher()

    private val statementTrace = StatementTrace()

    /**
     * When the feedback handler asks for a timed feedback request, it runs through onPost, so
     * pending feedback is cancelled first; if the engine is not active, the request is silently
     * dropped.
     */
    private val feedbackHandler = FeedbackHandler().apply {
        requestFeedbackResponse = { onResponse ->
            botEngine.takeIf { it.isActive }?.run {
                onPost { requestTimedFeedback(onResponse) }
            }
        }
        // The handler is named with a label because inside apply, `this` is the FeedbackHandler.
        listener = this@BotChatHandler
    }

    /**
     * Read by getFAQs and by every tracking call, so it must be assigned before those run, or an
     * UninitializedPropertyAccessException is thrown.
     */
    override lateinit var configurationRepository: ConfigurationRepository<BotChatSettings>

    override val scope: StatementScope
        get() = StatementScope.NanoBotScope

    /**
     * "message" events skip the base handling and go straight to the listener; with no listener
     * set they are dropped.
     */
    override fun handleEvent(name: String, event: Event) {
        if (name == "message") {
            listener?.handleEvent("message", event)
        } else {
            super.handleEvent(name, event)
        }
    }

    /**
     * Initializers run in declaration order, so this property must stay above the init block that
     * assigns it to the engine; otherwise the engine would receive null.
     */
    private val internalListener = object : BotChatListener {
        // The session id is ignored; chatStarted is set here rather than in startChat, and the
        // Created and Started states are always emitted in that order before the account event.
        override fun onSessionCreated(sessionId: String?) {
            chatStarted = true
            passStateEvent(OBSERVER_STATUS_CREATED)
            passStateEvent(OBSERVER_STATUS_STARTED)
            passEvent(AccountEvent(account))
        }

        // Settings that are not BotChatSettings are ignored. The feedback configuration is stored
        // before listeners see the new configuration, and the event's callback does nothing.
        override fun onConfiguration(settings: ChatSettings) {
            (settings as? BotChatSettings)?.also {
                feedbackHandler.feedbackConfig = it.feedback
                listener?.handleEvent(
                    "configurations",
                    ConfigurationEvent(it, scope = scope) { _, _ -> }
                )
            }
        }

        override fun onResponse(response: StatementResponse?) {
            // an empty response is reported as an error
            if (response == null || response.isEmpty() || response.error != null) {
                // The response's own error wins; otherwise a new NRError is built that carries the
                // originating request, which is null when the response itself is null.
                listener?.handleEvent("error", ErrorEvent(response?.error ?: NRError("statement_error", "empty_response_error", response?.statementRequest)))
            } else {

                // Blank article ids are not recorded in the trace.
                response.articleId?.takeUnless { it.isBlankId() }?.let { statementTrace.traceArticleId(it) }
                // A non-blank statement that differs from the trace's starting statement begins a
                // new trace, with the originating request added first, so the trace reads request
                // then response. Example: starting statement "a", response statement "b" restarts
                // the trace; a response with "a" is only appended.
                if (response.statement?.isNotBlank() == true && response.statement != statementTrace.startingStatement) {
                    statementTrace.startTrace()
                    response.statementRequest?.let { statementTrace.addTrace(it) }
                }
                statementTrace.addTrace(response)

                feedbackHandler.onResponse(response)
                // The scope is stamped on the response only when a listener exists, just before it
                // is wrapped.
                listener?.let { listener ->
                    response.scope = scope
                    listener.handleEvent("message", MessageEvent(response))
                }
            }
        }

        // Engine errors go through passEvent, unlike response errors, which are sent straight to
        // the listener.
        override fun onError(error: NRError) {
            passEvent(ErrorEvent(error))
        }
    }

    val botEngine: BotEngine
        get() = engine

    /**
     * Runs after internalListener is initialized, so the engine receives a non-null listener.
     */
    init {
        softRef(this)
        botEngine.chatListener = internalListener
    }

    /**
     * Active only when both the base handler and the engine are active.
     */
    override val isActive: Boolean
        get() = super<BaseChatHandler>.isActive && botEngine.isActive

    override fun startChat(accountInfo: AccountInfo) {
        // Account info that is not already a BotAccount is wrapped in a new one before the engine
        // prepares it.
        engine.prepare(accountInfo as? BotAccount ?: BotAccount(accountInfo))
    }

    /**
     * forceClose is not used; only the flag and the Ended state change here.
     */
    override fun endChat(forceClose: Boolean) {
        chatStarted = false
        passStateEvent(OBSERVER_STATUS_ENDED)
    }

    /**
     * The base handler is torn down first, then feedback, then the engine.
     */
    override fun destruct() {
        super<BaseChatHandler>.destruct()
        Log.d("BotChatHandler", ":destruct")
        feedbackHandler.destruct()
        engine.destruct()
    }

    override fun onPause() {
        super.onPause()
        feedbackHandler.cancel()
    }

    /**
     * Every outgoing post and timed feedback request cancels pending feedback before it runs.
     */
    private fun onPost(function: () -> Unit) {
        feedbackHandler.cancel()
        function.invoke()
    }

    /**
     * Routing depends on the callback type: OnStatementResponse callbacks go to postStatement, and
     * every other callback, null included, goes to postRequest.
     */
    override fun <T> postRequest(request: StatementRequest, callback: OnDataResponse<T>?) {
        if (callback is OnStatementResponse) {
            botEngine.postStatement(request, callback)
        } else {
            botEngine.postRequest(request, callback)
        }
    }

    /**
     * For an ArticleRequest, the article id is traced before the message itself is added to the
     * trace.
     */
    override fun post(message: ChatStatement) {
        onPost {
            (message as? ArticleRequest)?.let { statementTrace.traceArticleId(it.articleId) }
            statementTrace.addTrace(message)
            StatementFactory.create(message).let {
                it.scope = scope
                // The status returned by the engine is reported together with the statement's
                // sId so the UI can match it to the statement.
                val status = engine.postStatement(it)
                listener?.handleEvent(
                    "statement_status",
                    StatusEvent(message.sId, status, it)
                )
            }
        }
    }

    override fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    fun registerFeedback(articleId: String, feedbackType: String) {
        feedbackHandler.registerFeedback(articleId, feedbackType)
    }

    fun getRegisteredFeedback(articleId: String): String? {
        return feedbackHandler.getRegisteredFeedback(articleId)
    }

    fun getFAQs(): StatementResponse? {
        return configurationRepository.chatSettings.getFAQs()
    }

    /**
     * An inner class, so it reads the outer account, eventTracker and configurationRepository;
     * events are dropped when eventTracker is null.
     */
    private inner class BotTrackingDispatcher : TrackingDispatcher {
        override fun trackEvent(eventParams: EventParams) {
            eventTracker?.trackEvent(eventParams)
        }

        override fun trackFirstQuery(from: String) {
            BotEventParams(KEY_FIRST_QUERY).withKBLanguage(configurationRepository.chatSettings.kbLanguageCode())
                .apply {
                    // contextsNumber is set only when the account has a contexts list.
                    account.contexts?.size?.toString()?.let { contextsNumber = it }
                }.run {
                    this.from = from
                    trackEvent(this)
                }
        }

        override fun trackResponse(statement: StatementResponse, inputSource: InputMethod) {
            BotQueryEventParams().withKBLanguage(configurationRepository.chatSettings.kbLanguageCode())
                .apply {
                    // "true" only for voice input, otherwise "false".
                    answerReadUp = (inputSource == InputMethod.Voice).toString()
                    // A response with no request text reports a question length of "0".
                    questionLength =
                        statement.statementRequest?.text?.length?.toString() ?: "0"
                    answerLength = statement.text.length.toString()
                    // The persistent-option count is used only when inline options exist; for
                    // example, inline options with 3 persistent options give "3", and no inline
                    // options give "0".
                    answerCount = if (statement.optionsHandler.hasInlineOptions()) {
                        statement.optionsHandler.persistentOptions?.size?.toString()
                    } else "0"
                    from = inputSource.trackingForm
                    // Carousels report an empty type; other responses are "list" when they have
                    // inline options and "simple" otherwise.
                    answerType = when (statement.responseType) {
                        "carousel" -> ""
                        else -> when {
                            statement.optionsHandler.hasInlineOptions() -> "list"
                            else -> "simple"
                        }
                    }
                    trackEvent(this)
                }
        }

        override fun trackChannel(to: String, chatProvider: String?) {
            BotEventParams(KEY_CHANNELED).withKBLanguage(configurationRepository.chatSettings.kbLanguageCode())
                .apply {
                    // The chat provider is set only when one is given.
                    chatProvider?.let { setChatProvider(it) }
                }
                .run {
                    this.to = to
                    trackEvent(this)
                }
        }

        /**
         * Leaves kbLanguage unchanged when null and returns the same object typed as T, so a
         * chained call keeps the subtype.
         */
        private fun <T : BotEventParams> T.withKBLanguage(kbLanguage: String?): T = apply {
            kbLanguage?.apply { this@withKBLanguage.kbLanguage = this }
        }
    }

    override fun requestWelcomeArticle(welcomeMessageId: String?, callback: OnStatementResponse) = engine.requestWelcomeArticle(welcomeMessageId,callback)

    companion object {
        private const val OBSERVER_STATUS_CREATED = "Created"
        private const val OBSERVER_STATUS_STARTED = "Started"
        private const val OBSERVER_STATUS_ENDED = "Ended"
        private const val KEY_FIRST_QUERY = "KEY - First Query to Bot Sent"
        private const val KEY_CHANNELED = "KEY - Channeled"
    }
}
