/*
 * Connects the chat UI to a bot engine. User statements go out through post to a BotChatHandler,
 * and the engine's events come back through handleEvent, which routes statuses, errors, user
 * actions, messages and states to separate handlers. Each response is injected as a chat element,
 * followed by its quick options when it has no inline options. An optional
 * InstantFeedbackController takes over posts while its feedback is pending. Option, link and
 * channel selections become postbacks, article requests, web forms, listener events or an article
 * fragment fed through an ArticleViewModel, with chatStarted, a deferred welcome callback and
 * activeForm kept across calls.
 */
package com.daldario.cloud.ui.bot

import android.content.Context
import android.text.Html
import android.util.Log

import androidx.lifecycle.ViewModelProvider

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.lazyM
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.BotAccount
import com.daldario.cloud.integration.bot.BotChatAPI
import com.daldario.cloud.integration.bot.BotChatSettings
import com.daldario.cloud.integration.bot.BotEngine
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.integration.bot.models.ArticleMeta
import com.daldario.cloud.integration.bot.models.ArticleRequest
import com.daldario.cloud.integration.bot.models.ChatChannel
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.bot.models.NRChannel
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.PhoneChannel
import com.daldario.cloud.integration.bot.models.PostbackRequest
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.bot.models.StatementFactory
import com.daldario.cloud.integration.bot.models.StatementOption
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.models.isBlankId
import com.daldario.cloud.integration.bot.utils.EntitiesProvider
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.integration.core.MessageEvent
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.StatusEvent
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.VoiceSupport
import com.daldario.cloud.ui.fragments.ArticleFragment
import com.daldario.cloud.ui.fragments.ArticleViewModel
import com.daldario.cloud.ui.fragments.WebViewFragment
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.configuration.UiConfigurations.FeaturesDefaults
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.LocalChatElement
import com.daldario.cloud.ui.structure.elements.QuickOptionsElement
import com.daldario.cloud.ui.structure.handlers.BaseChatUIHandler
import com.daldario.cloud.ui.structure.handlers.FeedbackElementHandler
import com.daldario.cloud.ui.structure.providers.AutocompleteBot
import com.daldario.cloud.ui.structure.providers.AutocompleteProvider
import com.daldario.cloud.ui.utils.TrackingDispatcher
import com.daldario.cloud.ui.utils.linkedArticleId
import com.daldario.cloud.ui.views.autocomplete.ChatInputData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The given botEngine is wrapped in a BotChatHandler that becomes engine, and every outgoing
 * request and feature check goes through that wrapper.
 */
class BotChatUIHandler(
    context: Context,
    botEngine: BotEngine
) :
    BaseChatUIHandler(context), FeedbackElementHandler {

    /**
     * Assigned once in the first init block and handed to the engine as well; updateConfigurations
     * replaces its chatSettings and uiConfiguration, and later reads of feedback config, initial
     * text and welcome article id go through it, so they see those updates.
     */
    override val configurationRepository: ConfigurationRepository<BotChatSettings>

    override val engine: BotChatHandler
    /**
     * Holds a welcome-message injection deferred until the engine reports the "Started" state;
     * handleState runs it once and then clears it.
     */
    private var onFirstLoad: (() -> Unit)? = null
    /**
     * Stays null when the InstantFeedback feature is not enabled or the engine account is not a
     * BotAccount; created at startChat or on a configuration update, cleared in destruct.
     */
    private var feedbackUIController: InstantFeedbackController? = null
    /**
     * Reads the repository on each call, so it returns whatever feedback configuration
     * updateConfigurations last stored.
     */
    private fun getFeedbackConfig() = configurationRepository.chatSettings.feedback.feedbackConfig

    val trackingDispatcher: TrackingDispatcher
        get() = engine.trackingDispatcher

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the repository
     * exists before the engine is built with it, and the later init block registers the listener
     * only once engine is set.
     */
    init {
        val repository = initConfigurationRepository<BotChatSettings>(context)
        configurationRepository = repository
        updateConfigurationOnUI()
        engine = BotChatHandler(botEngine).also { it.configurationRepository = configurationRepository }
    }

    override fun initUIConfiguration(context: Context): ChatUIProvider {
        val chatUIProvider = ChatUIProvider(context)
        // The readmore threshold starts at the first value of the default threshold range, so the
        // range's lower bound is the initial setting.
        chatUIProvider.chatElementsUIProvider.incomingUIProvider.readmoreUIProvider.readmoreConfig.apply {
            thresholdRange = FeaturesDefaults.getReadmoreThresholdRange()
            threshold = FeaturesDefaults.getReadmoreThresholdRange().first
        }
        return chatUIProvider
    }

    override fun <T : ChatSettings> initChatSettings(): T {
        // Defaults the voice support to hands-free before the settings are cast to the requested
        // ChatSettings type.
        return BotChatSettings().apply { voiceSettings.voiceSupport = VoiceSupport.HandsFree } as T
    }

    /**
     * Built through the lazyM delegate with an AutocompleteBot over the engine's account; the
     * setter is private, so only this class can replace it.
     */
    var autocompleteProvider: AutocompleteProvider by lazyM {
        AutocompleteProvider(
            source = AutocompleteBot(engine.account)
        )
    }
        private set

    init {
        // Makes this handler the engine's listener, which is how engine events reach handleEvent.
        engine.setListener(this)
    }

    /**
     * Shared by the feedback controller and the article view model, so both send their requests
     * through the same engine.
     */
    private val postRequest: (StatementRequest, OnDataResponse<*>) -> Unit = { request, callback ->
        engine.postRequest(request, callback)
    }

    private val autocompleteConfigEnabled
        get() = isEnabled("Autocomplete") ?: false

    override val scope: StatementScope
        get() = StatementScope.NanoBotScope

    override fun startChat(accountInfo: AccountInfo) {
        super.startChat(accountInfo)
        // chatStarted is set before the engine starts; handleState checks it on network changes to
        // restart an inactive engine.
        chatStarted = true
        initInstantFeedbackController(getFeedbackConfig())
        engine.startChat(accountInfo)
    }

    override fun endChat(forceClose: Boolean) {
        // Clearing chatStarted stops the network-state handler from restarting the engine after
        // the chat ends.
        chatStarted = false
        engine.endChat()
    }

    /**
     * Used to transmit user generated message to the engine
     */
    override fun post(message: ChatStatement) {
        message.scope = scope
        // Display locally generated message in UI, the request will be used internally
        if (message !is ArticleRequest) {
            // The message is shown as a chat element first, clearing previous transient elements;
            // if no ContentChatElement results, any feedback in progress is stopped and nothing is
            // sent.
            val element = injectElement(message) {
                cleanPrevious()
            } as? ContentChatElement
            if (element == null) {
                feedbackUIController?.also { stopFeedback(it) }
                return
            }
            when (element.type) {
                // Elements of type 2 or 4 end the post here without reaching the engine or the
                // feedback controller.
                2, 4 -> return
            }
            // Blank content, for example "   ", marks the element with status -1 and is never sent
            // to the engine.
            if (element.content.isBlank()) {
                updateStatus(element, -1)
                Log.w(TAG, "posted message text is empty, request will not be passed to server.")
                return
            }
            trackingDispatcher.trackFirstQuery("typed message")
        }
        // While feedback is pending, the message answers the feedback controller instead of the
        // engine and autocomplete is turned back on; otherwise any controller is stopped and the
        // engine receives the message.
        feedbackUIController?.takeIf { it.isPending() }?.also { feedbackController ->
            feedbackController.submit(message)
            enableAutocomplete()
        } ?: let {
            feedbackUIController?.also { stopFeedback(it) }
            engine.post(message)
        }
    }

    override fun destruct() {
        // The feedback controller is cleared and dropped before the engine is destroyed, so it can
        // no longer post through it.
        super.destruct()
        Log.d(TAG, ":destruct")
        feedbackUIController?.clear()
        feedbackUIController = null
        engine.destruct()
    }

    /**
     * Builds a fresh input configuration from current settings on each call; onSend posts an
     * OutgoingStatement tagged with the input source name, and uploads and typing monitoring stay
     * off.
     */
    private fun inputCmpData(enableInput: Boolean = true) = ChatInputData().apply {
        autocompleteProvider = this@BotChatUIHandler.autocompleteProvider
        autocompleteEnabled = autocompleteConfigEnabled
        inputHints.idleHint = configurationRepository.chatSettings.initialText
        voiceSettings = this@BotChatUIHandler.configureVoiceSettings(defaultVoiceMode = VoiceSupport.HandsFree)
        uploadEnabled = false
        onSend = { text -> post(OutgoingStatement(text.toString(), scope, inputSource.name)) }
        typingMonitoringEnabled = false
        inputEnabled = enableInput
    }

    /**
     * The input itself is always enabled here; autocomplete is on only when both the argument and
     * the Autocomplete feature allow it.
     */
    private fun enableAutocomplete(enable: Boolean = true) =
        super.enableChatInput(true, inputCmpData().also { it.autocompleteEnabled = enable && autocompleteConfigEnabled })

    /**
     * Returns this handler so the call can be chained.
     */
    fun setEntitiesProvider(provider: EntitiesProvider?) = apply {
        engine.setEntitiesProvider(provider)
    }

    private fun initInstantFeedbackController(feedbackConfig: FeedbackConfiguration) {
        // Only an explicit true enables the controller; false or null leaves it null.
        if (isEnabled("InstantFeedback") != true) {
            Log.i(TAG, "Instant feedback is disabled")
            return
        }
        Log.d(TAG, "Instantiating feedbackUIController!")
        val account = (engine.account as? BotAccount) ?: return
        feedbackUIController = InstantFeedbackController(feedbackConfig, account)
            .also {
                it.postRequest = postRequest
                it.registerFeedback = engine::registerFeedback
                it.getRegisteredFeedback = engine::getRegisteredFeedback
                // Element removal goes straight to chatRepository, while every other
                // FeedbackElementHandler call is delegated to this handler.
                it.elementHandler = object : FeedbackElementHandler by this@BotChatUIHandler {
                    override fun removeElements(predicate: (ChatElement) -> Boolean) {
                        chatRepository.remove(predicate)
                    }
                }
                // A successful feedback post clears previous transient elements; a failure is
                // routed as an error event, which also reaches the listener.
                it.onFeedbackResult = { error ->
                    Log.i("feedback", ">> feedback post ${error?.let { "failed $it" } ?: "success"}")
                    when (error) {
                        null -> {
                            cleanPrevious()
                        }
                        else -> {
                            handleErrorEvent(ErrorEvent(error))
                        }
                    }
                }
            }
    }

    private fun reportChanneling(reason: String, linkName: String?, statement: ChatStatement?) {
        // A missing statement or one that is not a StatementResponse is replaced by an empty
        // response, so the report gets that response's article id and statement.
        val response = statement as? StatementResponse ?: StatementResponse("", scope = scope)
        engine.report(
            reportType = reason,
            apiName = linkName,
            articleId = response.articleId,
            statement = response.statement
        )
    }

    override fun isEnabled(
        featureName: String, default: Boolean?, data: Any?
    ) = engine.isEnabled(featureName, default, data)

    override fun handleEvent(type: String, event: Event) {
        Log.d(TAG, "handleEvent: $type")
        // The "error", "user_action" and "message" types are cast directly, so their events must
        // be of the matching class or a ClassCastException follows; unknown types go to the base
        // class.
        when (type) {
            "statement_status" -> {
                (event as? StatusEvent)?.also {
                    updateStatus(it.statement, it.status)
                }
            }
            "error" -> handleErrorEvent(event as ErrorEvent)
            "user_action" -> handleUserAction(event as UserEvent)
            "message" -> handleMessageEvent(event as MessageEvent)
            "state" -> handleState(event as? StateEvent)
            "data" -> listener?.handleEvent("data", event)
            else -> super.handleEvent(type, event)
        }
        // Runs after every branch, including those handed to the base class, so any follow-up
        // action sees the event already handled.
        event.postEvent?.invoke()
    }

    override fun updateConfigurations(chatSettings: ChatSettings, uiProvider: ChatUIProvider?) {
        (chatSettings as? BotChatSettings)?.also {
            configurationRepository.chatSettings = it
            (feedbackUIController?.apply {
                feedbackConfiguration = it.feedback.feedbackConfig
            } ?: initInstantFeedbackController(it.feedback.feedbackConfig))
        }
        // A null uiProvider keeps the current UI configuration.
        uiProvider?.also { configurationRepository.uiConfiguration = it }
    }

    private fun handleErrorEvent(event: ErrorEvent) {
        // Only "statement_error" events mark a statement as failed (status -1), taking it from the
        // event data directly or from inside an NRError, and this runs through runMain; every
        // error still reaches the listener.
        event.takeIf { it.code == "statement_error" }?.also { errEvent ->
            errEvent.runMain {
                val statement = (it.data as? ChatStatement) ?: (it.data as? NRError)?.data as? ChatStatement
                statement?.also { message ->
                    updateStatus(message, -1)
                }
            }
        }
        listener?.handleEvent("error", event)
    }

    private fun handleMessageEvent(event: MessageEvent) {
        (event.message as? StatementResponse)?.also { statementResponse ->
            trackingDispatcher
                .trackResponse(statementResponse, stateStorage["inputSource", InputMethod.ManuallyTyped] ?: InputMethod.ManuallyTyped)

            statementResponse.statementRequest?.apply {
                // The originating request gets status 1. For a postback, a response without an
                // article id inherits the postback's id (postback "123", blank response id, result
                // "123"); otherwise non-blank postback text replaces the response statement.
                updateStatus(this, 1)
                if (this is PostbackRequest) {
                    if (this.postbackArticleId.isBlankId().not() && statementResponse.articleId.isBlankId()) {
                        statementResponse.articleId = this.postbackArticleId
                    } else if (text.isNotBlank()) {
                        statementResponse.statement = text
                    }
                }

                Log.i("feedback", "got response with id ${statementResponse.articleId}, " + statementResponse.log())
            }

            // inject is non-null only when quick options were injected, so escalation to a chat
            // channel needs both quick options and the highValuePushChat action.
            val inject = injectResponse(statementResponse) as? QuickOptionsElement
            val highValuePushChat = statementResponse.articleMeta?.chatEscalationAction?.let { ArticleMeta.ChatEscalationAction(it) } ==
                ArticleMeta.ChatEscalationAction.highValuePushChat
            inject?.takeIf { highValuePushChat }?.let {
                // 3 is the chat channel type
                val channel = statementResponse.optionsHandler.findFirstChannel(3)
                if (channel != null) {
                    Log.d("PushChat", "pushchat channel was found. activating chat channel ${channel.name}")
                    handleChannel(channel, statementResponse)
                } else {
                    Log.d("PushChat", "No chat channel for high Value PushChat article ${statementResponse.articleId}")
                }
            }
        }
    }

    private fun injectResponse(
        statementResponse: StatementResponse
    ): ChatElement? = injectElement(statementResponse) { cleanPrevious() }?.let { element ->
        if (statementResponse.feedbackEnabled) {
            feedbackUIController?.handleMessage(statementResponse)
        }

        injectOptions(statementResponse) ?: element
    }

    private fun injectOptions(statementResponse: StatementResponse) =
        statementResponse.optionsHandler.let {
            val input = statementResponse.optionsHandler

            // Returns the injected quick options element, or null when there are no quick options
            // or when inline options are also present.
            when {
                // Quick options are injected only when there are no inline options
                input.hasQuickOptions() && input.hasInlineOptions() -> {
                    null
                }
                input.hasQuickOptions() -> injectElement(QuickOptionsElement(
                    options = statementResponse.optionsHandler.quickOptions,
                    statement = statementResponse))
                else -> null
            }
        }

    override fun handleState(event: StateEvent?) {
        // A null event is ignored.
        if (event == null) return
        when (event.state) {
            "Started" -> {
                listener?.handleEvent("state", event)
                // The deferred welcome injection runs only on the first "Started" after it was
                // set, since it is cleared right after.
                onFirstLoad?.invoke()
                onFirstLoad = null
            }
            "Chat_Window_Loaded" -> {
                onChatUILoaded(event)
                super.handleState(event)
            }
            "Network_Connection" -> {
                // The event data must be a Boolean; the engine restarts only when the connection
                // is up, the chat was started and the engine is not active.
                val dataElement = event.data as Boolean
                if(dataElement && chatStarted && !engine.isActive) {
                    engine.startChat(engine.account)
                }
            }
            else -> super.handleState(event)
        }
    }

    /**
     * Enables the chat input; when the loaded chat is empty, the welcome message is injected
     * right away or once the engine is started.
     */
    private fun onChatUILoaded(event: StateEvent) {
        // For example, data true with zero chat elements builds the input disabled and requests
        // the welcome message; data false or an existing history enables the input and skips it.
        val welcomeDisabled = event.data as? Boolean == true && chatRepository.liveChatData.getSize() == 0
        enableChatInput(cmpData = inputCmpData(enableInput = !welcomeDisabled))
        if (welcomeDisabled) {
            // If the engine is not active yet, the injection waits in onFirstLoad for the
            // "Started" state.
            if (engine.isActive) injectWelcomeMessage()
            else onFirstLoad = ::injectWelcomeMessage
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "Bot handler is paused")
        engine.onPause()
        // While paused, the input gets a default ChatInputData; onResume restores the full
        // configuration from inputCmpData.
        super.enableChatInput(true, ChatInputData())
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "Bot handler resuming")
        engine.onResume()
        enableChatInput(cmpData = inputCmpData())
    }

    override fun handleUserAction(userEvent: UserEvent) {
        super.handleUserAction(userEvent)
        // Incoming-element events clear in-progress feedback before dispatch; open_article works
        // only when the statement is a StatementResponse.
        if (userEvent is IncomingElementEvent) {
            clearInProgressFeedback(userEvent)
            when (userEvent.action) {
                "quick_option_selection",
                "option_selection" -> handleUserOptionSelectionAction(userEvent)
                "link_clicked" -> handleUserActionLink(userEvent)
                "open_article" -> (userEvent.statement as? StatementResponse)?.also(::handleOpenArticle)
            }
        } else {
            // Typing events are only logged and return before feedback is cleared, so typing never
            // cancels pending feedback.
            if (userEvent.action == "userTyping") {
                Log.v("userTyping" , ">> user typing event : ${userEvent.data}")
                return
            }
            clearInProgressFeedback(userEvent)
            when (userEvent.action) {
                "feedback" -> {
                    (userEvent.data as? StatementOption)?.let {
                        handleFeedback(it)
                    }
                }
                "linked_article" -> {
                    val articleId = userEvent.data as? String
                    if (articleId != null) {
                        handleLinkedArticle(articleId)
                    } else {
                        Log.e(
                            TAG,
                            "article id in userEvent.data has unsupported type"
                        )
                    }
                }
                "link_clicked" -> {
                    handleUserActionLink(userEvent)
                }

                "file_upload" -> {
                    listener?.handleEvent(userEvent.type, userEvent)
                }
                else -> {
                    /*do nothing*/
                }
            }
        }

    }

    private fun handleUserActionLink(userEvent: Event) {
        (userEvent.data as? String)?.also { url -> handleLink(url) }
    }

    private fun clearInProgressFeedback(userEvent: Event) {
        // Feedback actions and "feedback_state" quick options are exempt, so feedback interactions
        // never stop their own controller.
        feedbackUIController?.takeUnless {
            (userEvent as? UserEvent)?.action == "feedback" ||
                (userEvent.data as? QuickOption)?.type == "feedback_state"
        }?.also {
            stopFeedback(it)
        }
    }

    private fun stopFeedback(controller: InstantFeedbackController) {
        // Autocomplete is re-enabled only when stop returns true.
        controller.stop().also {
            if (it) {
                enableAutocomplete()
            }
        }
    }
    private fun handleUserOptionSelectionAction(event: IncomingElementEvent) {
        // Selections carrying data other than a QuickOption or an NRChannel are ignored.
        when {
            event.data is QuickOption -> {
                onQuickOptionSelection(
                    quickOption = event.data as QuickOption,
                    statement = event.statement,
                    event.action
                )
            }
            event.data is NRChannel -> {
                handleChannel(
                    channel = event.data as NRChannel,
                    statement = event.statement
                )
            }
        }
    }

    private fun onQuickOptionSelection(
        quickOption: QuickOption, statement: ChatStatement?, action: String?
    ) {
        when (quickOption.type) {
            "feedback_state" -> {
                when (quickOption) {
                    is StatementOption -> handleFeedback(quickOption)
                }
            }
            "url" -> {
                handleUrlQuickOption(quickOption, action)
            }
            "postback" -> {
                // Postback options need a StatementResponse statement; any other statement fails
                // this cast.
                handlePostback(quickOption, statement as StatementResponse)
            }
            "clickToCall" -> {
                handlePhoneNumber(
                    phoneNumber = quickOption.phoneNumber,
                    apiName = quickOption.getData("postback"),
                    statement = statement
                )
            }
            "welcome" -> {
                (quickOption.postback?.takeIf { it.isNotBlank() })?.apply {
                    handlePostback(quickOption, statement as StatementResponse)
                } ?: run {
                    val text = quickOption.text
                    val message = OutgoingStatement(text)
                    post(message)
                }
                trackingDispatcher.trackFirstQuery("faq")
            }
        }
        // Do not track Welcome button as user interaction
        if (quickOption.type != "welcome") {
            trackingDispatcher.trackFirstQuery("quickOption")
        }
    }

    private fun handleFeedback(option: StatementOption) {
        // Nothing happens without a controller, a FeedbackEvent value and a StatementResponse
        // statement; an open article is closed first, and autocomplete is disabled while the
        // feedback stays pending.
        feedbackUIController ?: return
        val eventData = option.value as? FeedbackEvent
        eventData?.let {
            (option.statement as? StatementResponse)?.also {
                validateChatDisplay()
                Log.d("feedback", "BotChatUIHandler:handleFeedback: passing feedback event for statement ${it.articleId}")
                val feedbackController = feedbackUIController!!
                feedbackController.handleFeedbackAction(it, eventData)
                if (feedbackController.isPending()) {
                    enableAutocomplete(enable = false)
                }
            }
        }
    }

    private fun handleUrlQuickOption(
        quickOption: QuickOption?, action: String?
    ) {
        // Previous transient elements are cleared only for quick-option selections.
        if (action == "quick_option_selection") cleanPrevious()
        quickOption?.url?.also { url ->
            val link = Html.fromHtml(url).toString()
            listener?.handleEvent(
                "user_action", UserEvent("link_clicked", scope, link)
            )
        }
    }

    private fun handlePhoneNumber(
        phoneNumber: String,
        apiName: String?,
        statement: ChatStatement?
    ) {
        // Tracks the phone channel, reports it with reason "5" and hands the number to the
        // listener.
        trackingDispatcher.trackChannel("Phone")
        reportChanneling("5", apiName, statement)
        listener?.handleEvent("user_action", UserEvent("phone_number_clicked", scope, phoneNumber))
    }

    private fun handleLinkedArticle(articleId: String) {
        // Closes any open article or form first; post sends the ArticleRequest to the engine
        // without injecting a chat element.
        validateChatDisplay()
        post(ArticleRequest(articleId))
    }

    private fun handleLink(url: String) {
        // URLs that linkedArticleId resolves become article requests; all others go to the
        // listener as link_clicked.
        url.linkedArticleId()?.let { articleId ->
            handleLinkedArticle(articleId)
        } ?: run {
            listener?.handleEvent(
                "user_action", UserEvent("link_clicked", scope, url)
            )
        }
    }

    private fun handleTicketChannel(
        channel: NRChannel,
        statement: ChatStatement?
    ) {
        trackingDispatcher.trackChannel("Ticket")
        // With a link URL the link is opened and reported as "4"; without one the channel is
        // reported as "1" and a web form built from the form API is shown.
        channel.linkUrl?.also { url ->
            handleLink(url)
            reportChanneling("4", channel.name, statement)
        } ?: run {
            reportChanneling("1", channel.name, statement)
            val response = statement as? StatementResponse ?: StatementResponse("", scope = scope)
            val webContentFragment = WebViewFragment.newInstance(
                BotChatAPI.ApiFactory.createFormApi(
                    engine.account, channel, response.articleId, response.statement
                )
            )
            webContentFragment.listener = object : WebViewFragment.WebFormListener {
                override fun onDismiss(result: String?) {
                    // Dismissing the form removes its fragment, and form errors follow the normal
                    // error path to the listener.
                    chatDelegate?.removeFragment(webContentFragment)
                }
                override fun onError(error: NRError) {
                    handleErrorEvent(ErrorEvent(error))
                }
            }
            chatDelegate?.showFragment(webContentFragment, true)
        }
    }

    private fun handleChannel(
        channel: NRChannel,
        statement: ChatStatement?
    ) {
        // Voice is interrupted before any channel handling, even if the channel is not handled
        // afterwards.
        deactivateVoice()
        // For a StatementResponse, the channel text is injected as a local element and the channel
        // is handled only if that injection succeeds; other statements skip the injection. Types
        // other than 1, 3 and 5 do nothing.
        if (statement !is StatementResponse ||
            injectElement(
                LocalChatElement(
                    statement = OutgoingStatement(channel.text, scope),
                    type = 1
                )
            ) { cleanPrevious() } != null
        ) when (channel.getChannelType()) {
            1 -> {
                handleTicketChannel(channel, statement)
            }
            3 -> {
                handleChatChannel(channel as ChatChannel, statement)
            }
            5 -> {
                (channel as PhoneChannel).phoneNumber?.also {
                    handlePhoneNumber(it, channel.name, statement)
                }
            }
        }
    }

    /**
     * Stops listening and reading out before the user leaves the bot for a channel; the chat input
     * pauses on a "chat_interruption" notification.
     */
    private fun deactivateVoice() {
        chatDelegate?.notify(Notification("chat_interruption"))
    }

    private fun validateChatDisplay() {
        Log.v("article", "validateChatDisplay:")
        // Pops the active fragment's back stack and forgets it, so a later article or chat action
        // starts from the chat view.
        activeForm?.fragmentManager?.popBackStack()
        activeForm = null
    }

    private fun handleChatChannel(channel: ChatChannel, statement: ChatStatement?) {
        // Reported as "3"; live-agent tracking happens only when the channel names a chat
        // provider.
        reportChanneling("3", channel.name, statement)
        channel.chatProvider?.let { trackingDispatcher.trackChannel("LiveAgent", it) }
        validateChatDisplay()
        // Notify integrator.
        listener?.handleEvent("chat", Event("chat", scope, channel))
    }

    private fun handleOpenArticle(statement: StatementResponse) {
        // The supplier yields a view model provider and an owner; without an ArticleViewModel the
        // method logs and returns before any fragment is shown.
        val viewModel = viewModelSupplier?.viewModelProvider?.let {
            (it.first as? ViewModelProvider)?.get(ArticleViewModel::class.java) to it.second
        } ?: (null to null)
        viewModel.apply {
            first?.apply {
                articleResponse = statement
                val request = (statement.statementRequest as? PostbackRequest)
                // A postback with an article id marks this as an article; otherwise the statement
                // text becomes the article meta's transformed title.
                isArticle = request?.postbackArticleId.isBlankId().not()
                statement.takeIf { !isArticle }
                    ?.apply { statement.statement?.also { statement.articleMeta = ArticleMeta(transformedTitle = it) } }
                setBotAccount(engine.account)
                articleUIProvider = configurationRepository.uiConfiguration.articleUIProvider
                setFeedbackData(feedbackUIController?.getFeedbackElement(statement), getFeedbackConfig())

                generateFeedbackView = { context, lifecycleOwner ->
                    configurationRepository.uiConfiguration.
                        run {
                            chatElementsUIProvider.incomingUIProvider.
                            feedbackUIProvider.overrideFactory.create(context, lifecycleOwner)
                        }
                }

                // Observers are removed before observing again, so repeat openings with the same
                // owner do not add duplicates; dismissal clears activeForm only when the dismissed
                // tag matches it.
                viewModel.second?.also { owner ->
                    getOnEvent().removeObservers(owner)
                    getOnEvent().observe(owner) { event ->
                        event?.also { handleEvent(it.type, event) }
                    }
                    getOnPostRequest().removeObservers(owner)
                    getOnPostRequest().observe(owner) {
                        it?.apply { this@BotChatUIHandler.postRequest(first, second) }
                    }
                    observeDismissal(owner) {
                        Log.d("article", "---> Got article page dismissal event, $activeForm")
                        if (activeForm?.tag == it) {
                            activeForm = null
                        }
                    }
                }
            } ?: run {
                Log.w("articleFragment", "Data viewmodel is null, article readmore can't be opened!")
                return
            }
        }

        chatDelegate?.also { delegate ->
            val fragment = ArticleFragment.create()
            delegate.showFragment(
                fragment, true,
                arrayOf(
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            )
            // Stored as activeForm so validateChatDisplay can later pop it off the back stack.
            activeForm = fragment
        }
    }

    private fun handlePostback(quickOption: QuickOption, statementResponse: StatementResponse) {
        // A channel takes precedence over a postback; with neither, the option is only logged.
        if (quickOption.postback != null || quickOption.nRchannel != null) {

            quickOption.nRchannel?.run {
                handleChannel(this, statementResponse)
            } ?: run {
                post(StatementFactory.create(quickOption))
            }


        } else {
            Log.e(TAG, "handlePostback: postback is invalid and won't be posted.")
        }
    }

    /**
     * Waits one second on the UI scope, injects FAQs if the engine has any, then enables the chat
     * input that onChatUILoaded may have left disabled.
     */
    private fun injectFAQs(handler: BotChatUIHandler) = handler.uiScope.launch {
        delay(1000L)
        handler.engine.getFAQs()?.also { handler.injectElement(it) }
        enableChatInput(cmpData = inputCmpData())
    }

    private fun injectWelcomeMessage() {
        engine.requestWelcomeArticle(configurationRepository.chatSettings.welcomeArticleId(),
            object: OnStatementResponse.Defaults() {
                override fun onResponse(response: StatementResponse) {
                    // An error in the response goes to onError and stops here; a non-empty
                    // response is injected along with its options, and FAQs follow in every case.
                    response.error?.let {
                        onError(it)
                        return
                    }
                    val handler = this@BotChatUIHandler
                    if (!response.isEmpty()) {
                        handler.injectElement(response)?.also {
                            handler.injectOptions(response)
                        }
                    }
                    injectFAQs(handler)
                }

                override fun onResponse(response: Response<StatementResponse>) {
                    (response.data as? StatementResponse)?.also { onResponse(it) }
                        ?: run {
                            // A wrapper without data becomes a general_error, or its own error if
                            // present.
                            onError(response.error ?: NRError("general_error", "Empty response"))
                        }
                }

                override fun onError(error: NRError) {
                    Log.e(TAG, "failed to get welcome article: $error")
                    // The error description is replaced with a localized message before it reaches
                    // the listener, and FAQs are still injected.
                    error.description = getString("R.string.failed_welcome_article_retrieval")
                    listener?.handleEvent("error", ErrorEvent(error))
                    injectFAQs(this@BotChatUIHandler)
                }
            })
    }

    companion object {
        private const val TAG = "BotChatUIHandler"
    }
}
