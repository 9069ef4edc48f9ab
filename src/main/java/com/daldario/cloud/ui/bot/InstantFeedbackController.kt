/*
 * Runs the in-chat feedback flow for bot answers. It attaches a feedback element to a statement,
 * posts the chosen positive or negative type through the replaceable postRequest, and on negative
 * feedback shows the configured reason options plus channel options from a channeling request.
 * Each accepted post returns an event id that is kept in prevEventId, so a later reason and then a
 * free-text reply are linked to the first post. A failure on the first post resets the element's
 * selection, while a later failure just closes the flow. All UI changes go through elementHandler,
 * and wrapUpFeedback and clear reset the shared state.
 */
package com.daldario.cloud.ui.bot

import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.BotAccount
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.integration.bot.models.ApprovalResponse
import com.daldario.cloud.integration.bot.models.ChannelingRequest
import com.daldario.cloud.integration.bot.models.ChannelsList
import com.daldario.cloud.integration.bot.models.FeedbackRequest
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.bot.models.StatementOption
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.ui.structure.elements.ChatElementFactory
import com.daldario.cloud.ui.structure.elements.FeedbackElement
import com.daldario.cloud.ui.structure.elements.IncomingChatElement
import com.daldario.cloud.ui.structure.elements.LocalChatElement
import com.daldario.cloud.ui.structure.elements.QuickOptionsElement
import com.daldario.cloud.ui.structure.feedback.FeedbackOption
import com.daldario.cloud.ui.structure.handlers.FeedbackElementHandler
import java.lang.reflect.Type

/**
 * feedbackConfiguration supplies reply texts, the negative question and its options, and
 * botAccount supplies the knowledge base and the channeling account. The state fields hold single
 * values, so one instance tracks one feedback flow at a time.
 */
internal class InstantFeedbackController(var feedbackConfiguration: FeedbackConfiguration, private val botAccount: BotAccount) {

    /**
     * Event id of the last accepted feedback post. Null means nothing has been accepted yet in
     * this flow, which onFeedbackResponse uses to tell the first post from follow-ups.
     */
    private var prevEventId: String? = null
    /**
     * Set by alertPending with the keys "statement" and "reason". While it is non-null, isPending
     * is true and submit sends the user's next text as the third negative step.
     */
    private var pendingUserFeedback: Map<String, Any>? = null
    /**
     * Element for the most recently handled statement. getFeedbackElement reuses it only when the
     * statement timestamps match.
     */
    private var feedbackElement: FeedbackElement? = null
    /**
     * Timestamp returned by injectOptions for the last options element injected.
     */
    internal var lastOptions: Long? = null
    /**
     * The default is an anonymous object with no overrides of its own.
     */
    var elementHandler: FeedbackElementHandler = object : FeedbackElementHandler {}

    /**
     * The default only logs FeedbackRequests and never calls the callback, so no response or
     * continuation runs until the host assigns a real poster.
     */
    var postRequest: (StatementRequest, OnDataResponse<*>) -> Unit = { request, _ ->
        (request as? FeedbackRequest)?.let {
            Log.i("feedback", "Dummy posting feedback request of type ${it.type} on article ${it.articleId}")
        }
    }

    var registerFeedback: (articleId: String, feedbackType: String) -> Unit = { articleId, feedbackType ->
        Log.i("feedback", "Dummy feedback registration method. registering [article:$articleId, feedbackType:$feedbackType]")
    }

    /**
     * Log.i returns an Int, which let discards, so this default always yields "none".
     * getFeedbackElement then uses that as the initial selection.
     */
    var getRegisteredFeedback: (articleId: String) -> String? = { articleId ->
        Log.i("feedback", "Dummy feedback registration checkup method. lokking for article:$articleId feedback state").let { "none" }
    }

    /**
     * Called with null after the first accepted post of a flow, or with an error when that first
     * post fails.
     */
    var onFeedbackResult: (error: NRError?) -> Unit = { err ->
        val success = err?.let { "failed $it" } ?: "success"
        Log.i("feedback", ">> feedback post $success")
    }

    /**
     * Creates or reuses the statement's feedback element and makes it the current one, marking the
     * statement's metadata as pending with the element's selected type.
     */
    fun handleMessage(statement: StatementResponse) {
        val feedbackEl = getFeedbackElement(statement)
        feedbackElement = feedbackEl

        if (feedbackEl != null) {
            Log.v("feedback", "feedback created for statement ${statement.articleId}, with timestamp: ${feedbackEl.timestamp}, text: ${statement.log()}")
            statement.feedbackMeta?.also {
                it.feedbackType = feedbackEl.selectedType
                it.pendingFeedback = true
            }
            // If the handler returns null for the injection, the whole flow state is dropped.
            elementHandler.injectElement(feedbackEl) ?: clear()
        } else {
            // Statements without feedback get their stored type cleared.
            statement.feedbackMeta?.feedbackType = null
        }
    }

    /**
     * Routes option events by type. "type" and "alertPending" use hard casts and throw on other
     * data, while "badOption" and "userFeedback" soft-cast to null.
     */
    fun handleFeedbackAction(statement: StatementResponse, action: FeedbackEvent) {
        when (action.type) {
            "type" -> onFeedbackTypeSelected(statement, action.data as String)
            "badOption" -> onBadOptionSelected(statement, action.data as? FeedbackConfiguration.NegativeOptionAction)
            "alertPending" -> alertPending(statement, action.data as FeedbackConfiguration.NegativeOptionAction)
            "userFeedback" -> {
                // Reason stored by alertPending, sent together with the user's typed text and
                // linked to the previous event id.
                val reason = pendingUserFeedback?.let { it["reason"] } as? String
                Log.d("feedback", "passing third negative feedback with reason $reason, prevEventId = ${prevEventId}")
                val feedbackRequest = createFeedbackRequest(statement, "negative", reason, action.data as? String )
                feedbackRequest.prevEventId = prevEventId
                postRequest.invoke(feedbackRequest, OnFeedbackResponse(feedbackRequest))
            }
        }
    }

    companion object {
        /**
         * Builds the option whose event comes back as a "type" action carrying the option value. A
         * null text becomes an empty label.
         */
        fun feedbackSelectionEventOption(feedback: FeedbackOption, statement: StatementResponse) = StatementOption(feedback.text
                ?: "", type = "feedback_state", kind = "other", statement = statement,
                value = FeedbackEvent(type = "type", data = feedback.value))
    }

    /**
     * First step: marks the element, posts the type, and branches only once the post is accepted.
     */
    private fun onFeedbackTypeSelected(statement: StatementResponse, feedbackType: String) {
        feedbackElement?.also {
            it.selectedType = feedbackType
            Log.v("feedback", "onFeedbackTypeSelected: feedback type selected update element with timestamp: ${it.timestamp}")
            if (it.statementResponse.articleId != statement.articleId)
                Log.e("feedback", "!!!!!!!! onFeedbackTypeSelected: feedbackElement holds different statement")
            elementHandler.updateElement(it.id)
        } ?: Log.v("feedback", "onFeedbackTypeSelected: feedbackElement is null, can't update element")

        // The post is sent even when no feedback element is held.
        val feedbackRequest = createFeedbackRequest(statement, feedbackType)
        // The continuation runs only after onFeedbackResponse gets an event id. A positive answer
        // wraps up and then asks for channels under "positiveFeedback". Because wrapUpFeedback
        // already cleared the state, the channels appear after the flow is closed.
        postRequest.invoke(feedbackRequest, OnFeedbackResponse(feedbackRequest, continuationBlock = {
            if (feedbackRequest.type == "positive") {
                wrapUpFeedback()

                postChanneling(feedbackRequest, "positiveFeedback") { options ->
                    lastOptions = injectOptions(options, feedbackRequest.statementResponse)
                }
            } else
                onBadFeedbackSelected(feedbackRequest)
        }))
    }

    /**
     * Both reason and userText default to null, so the first post carries only the article, the
     * type and the originating request text.
     */
    private fun createFeedbackRequest(statement: StatementResponse, feedbackType: String, reason: String? = null, userText: String? = null): FeedbackRequest {
        Log.i("feedback", "createFeedbackRequest: for statement ${statement.articleId}: ${statement.log()}")
        val feedbackRequest = FeedbackRequest(articleId = statement.articleId, type = feedbackType, statementResponse = statement)
        // A missing knowledge base is sent as the literal "MISSING".
        feedbackRequest.kb = botAccount.knowledgeBase ?: "MISSING"
        feedbackRequest.requestText = statement.statementRequest?.text
        feedbackRequest.reason = reason
        feedbackRequest.userText = userText
        return feedbackRequest
    }

    internal fun onBadFeedbackSelected(feedbackRequest: FeedbackRequest) {
        // Shows the negative reasons together with any channels, and onError below still shows the
        // reasons when channels cannot be fetched.
        postChanneling(feedbackRequest, "negativeFeedback") { options: ArrayList<QuickOption> ->
            prepareBadFeedbackOption(feedbackRequest, options)
        }
    }

    /**
     * Asks for channel options for the article, tagged with clientState, and hands them to
     * handleChannels as postback quick options.
     */
    internal fun postChanneling(feedbackRequest: FeedbackRequest, clientState: String, handleChannels: (ArrayList<QuickOption>) -> Unit) {
        postRequest.invoke(
                ChannelingRequest(botAccount, articleId = feedbackRequest.articleId).also {
                    it.setRequestText(feedbackRequest.requestText)
                    it.setClientState(clientState)
                },
                object : OnDataResponse<ChannelsList> {
                    override fun onResponse(response: Response<ChannelsList>) {
                        // Only a non-empty channel list counts as success. An empty list or an
                        // error goes to onError, with "Empty response" when no error is given.
                        if (response.error == null && response.data != null && response.data?.channels?.isNotEmpty() == true)
                            handleChannels(ArrayList(response.data?.channels?.map { QuickOption(it, "postback") }
                                    ?: emptyList()))
                        else
                            onError(response.error ?: NRError("Empty response"))
                    }

                    override fun onError(error: NRError) {
                        Log.e("feedback", "failed to request channels on bad feedback")
                        // Only negative requests fall back to showing the reasons without
                        // channels, while positive ones show nothing.
                        if (feedbackRequest.type == "negative") {
                            prepareBadFeedbackOption(feedbackRequest, ArrayList())
                        }
                    }

                    override fun getType(): Type = ChannelsList::class.java
                }
        )
    }

    /**
     * Prepends the configured negative options to the channel options. For example, 2 reasons and
     * 3 channels give the reasons at indices 0 and 1 and the channels at 2 to 4.
     */
    internal fun prepareBadFeedbackOption(feedbackRequest: FeedbackRequest, options: ArrayList<QuickOption>) {
        // The question statement points back to the feedback request as its originating request.
        val optionsEl = StatementResponse(feedbackConfiguration.negativeFeedbackQuestion).apply { statementRequest = feedbackRequest }
        options.addAll(0, feedbackConfiguration.negativeOptions.map { option ->
            StatementOption(option.text, type = "feedback_state", kind = "other", statement = feedbackRequest.statementResponse,
                    value = FeedbackEvent(type = "badOption", data = option))
        }.toList())
        optionsEl.optionsHandler.withQuickOptions(options)
        // The options are also injected as their own element, but only when the question element
        // was injected.
        elementHandler.injectElement(optionsEl)?.also {
            lastOptions = injectOptions(options, feedbackRequest.statementResponse)
        }
    }

    private fun onBadOptionSelected(statement: StatementResponse, option: FeedbackConfiguration.NegativeOptionAction?) {
        // A failed soft cast in handleFeedbackAction arrives here as null and is ignored.
        if (option == null) return

        Log.d("feedback", "passing second negative feedback with reason ${option.reason}, prevEventId = ${prevEventId}")

        // runs after the feedback was accepted, only when the option has a follow-up prompt
        val postAction: (() -> Unit)? = option.takeIf { it.actionPrompt != null }?.let { { onBadWithAction(it, statement) } }

        val feedbackRequest = createFeedbackRequest(statement, "negative", option.reason)
        feedbackRequest.reason = option.reason
        // Links this second negative post to the event id of the first.
        feedbackRequest.prevEventId = prevEventId

        // Echoes the chosen reason as a local message with status 99. The feedback is posted only
        // if that echo is injected, and otherwise the flow state is cleared.
        elementHandler.injectElement(LocalChatElement(statement = OutgoingStatement(option.text, StatementScope.NanoBotScope), status = 99))?.also {
            postRequest.invoke(feedbackRequest, OnFeedbackResponse(feedbackRequest, postAction))
        } ?: run {
            clear()
        }
    }

    private fun onBadWithAction(option: FeedbackConfiguration.NegativeOptionAction, statement: StatementResponse) {
        // The !! holds because onBadOptionSelected builds this action only when actionPrompt is
        // non-null.
        val iel = IncomingChatElement(statement = IncomingStatement(option.actionPrompt!!, scope = StatementScope.NanoBotScope))
        // A single option whose event comes back as "alertPending" with the same configuration
        // entry.
        val options = listOf(StatementOption(option.actionOption ?: "", "feedback_state", "other", statement,
                FeedbackEvent("alertPending", option)))

        Log.v("feedback", "onBadWithAction: removing options, injecting incoming and injecting options")
        // clearRemovables is handed to injectElement as a block, and new options are injected only
        // when the prompt is.
        elementHandler.injectElement(iel) { clearRemovables() }?.let {
            lastOptions = injectOptions(options, statement)
        }
    }

    /**
     * Third step: echoes the action option, then the configured negative reply.
     */
    private fun alertPending(statement: StatementResponse, option: FeedbackConfiguration.NegativeOptionAction) {
        elementHandler.injectElement(LocalChatElement(statement = OutgoingStatement(option.actionOption ?: "", StatementScope.NanoBotScope), status = 99),
                {
                    // The pending state is set inside the block given to injectElement, so
                    // isPending depends on the handler running that block.
                    pendingUserFeedback = mapOf("statement" to statement, "reason" to option.reason)
                    clearRemovables()
                })?.also {
            elementHandler.injectElement(IncomingChatElement(statement = IncomingStatement(feedbackConfiguration.instantFeedbackNegativeFeedbackReplyText, scope = StatementScope.NanoBotScope)))
        }

    }

    /**
     * True only after alertPending's block ran and until clear.
     */
    fun isPending(): Boolean = pendingUserFeedback != null

    /**
     * Marks the user's statement with status 99, then, if a reply is pending, sends its text as
     * "userFeedback" against the stored statement. A null statement sends null text.
     */
    fun submit(statement: ChatStatement?) {
        statement?.also {
            elementHandler.updateStatus(it, 99)
        }
        pendingUserFeedback?.also {
            val refStatement = it["statement"] as StatementResponse
            handleFeedbackAction(refStatement, FeedbackEvent("userFeedback", statement?.text))

        }
    }

    private fun onFeedbackResponse(feedbackRequest: FeedbackRequest, continuationBlock: (() -> Unit)?, newEventId: String?, error: NRError?) {
        // Computed before prevEventId is updated. For example, the first positive post sees null
        // and becomes first, while the later reason post sees the stored id and does not.
        val first = prevEventId == null
        val postAction = continuationBlock
        if (newEventId != null) {
            registerFeedback.invoke(feedbackRequest.articleId, feedbackRequest.type)
            feedbackRequest.statementResponse.feedbackMeta?.feedbackType = feedbackRequest.type
            // Replaces the statement's element, by sId, with a freshly built one so it reflects
            // the accepted type.
            elementHandler.updateElement(feedbackRequest.statementResponse.sId, chatElement = ChatElementFactory.create(feedbackRequest.statementResponse))
            prevEventId = newEventId
            Log.d("feedback", "feedback response: feedback passed successfully prevEventId = ${newEventId}")
            // Only the first accepted post stores the element and reports success.
            if (first) {
                feedbackElement?.also {
                    elementHandler.storeElement(it)
                }
                onFeedbackResult.invoke(null)
            }
        } else {
            Log.d("feedback", "feedback request failed")
            onFeedbackError(first, error)
            return
        }

        // invoke returns Unit, so wrapUpFeedback runs only when there is no continuation.
        postAction?.invoke() ?: wrapUpFeedback()
    }

    /**
     * On the first failure the selection is undone and an error is reported. A later failure just
     * closes the flow.
     */
    private fun onFeedbackError(first: Boolean, error: NRError?) {
        if (first) {
            feedbackElement?.also {
                it.selectedType = null
                elementHandler.updateElement(it.id)
                error?.let {
                    // The original code moves into reason, and errorCode becomes "feedback_error".
                    // Both reports happen only while a feedback element is held.
                    it.reason = it.errorCode
                    it.errorCode = "feedback_error"
                    onFeedbackResult.invoke(error)
                } ?: onFeedbackResult.invoke(NRError("feedback_error"))
            }
        } else {
            wrapUpFeedback()
        }
    }

    /**
     * Adapts approval responses to onFeedbackResponse, where a missing event id means failure.
     */
    internal inner class OnFeedbackResponse(private val feedbackRequest: FeedbackRequest, val continuationBlock: (() -> Unit)? = null) : OnDataResponse<ApprovalResponse> {

        override fun onResponse(response: Response<ApprovalResponse>) {
            // A result other than true is a failure: with no data it becomes "Empty response", and
            // with result false it becomes "client_error".
            if (response.error != null || response.data?.result != true) {
                onError(response.error ?: NRError( if (response.data == null) "Empty response" else "client_error" ))
            }
            else {
                // response.error is always null on this branch.
                onFeedbackResponse(feedbackRequest, continuationBlock, response.data?.newEventId, response.error)
            }
        }

        override fun onError(error: NRError) {
            Log.e("feedback", "\n\n>>>>>>>>>>>>>>>>>>>>>>\n Failed to post feedback request!: [${error.errorCode}]:${error.reason ?: error.description}\n>>>>>>>>>>>>>>>>>>>>\n")
            onFeedbackResponse(feedbackRequest, continuationBlock, null, error)
        }

        override fun getType(): Type = ApprovalResponse::class.java
    }


    /**
     * Wraps the options in one QuickOptionsElement and returns its timestamp even if the injection
     * was refused.
     */
    internal inline fun <reified Opt: QuickOption> injectOptions(options: List<Opt>, statement: StatementResponse): Long? {
        val optionsEl = QuickOptionsElement(options, statement)
        elementHandler.injectElement(optionsEl)
        Log.v("feedback", "options injected with timestamp: ${optionsEl.timestamp}")
        return optionsEl.timestamp
    }

    internal fun wrapUpFeedback() {
        // Posts the general closing reply, passing clearRemovables as the block for injectElement.
        elementHandler.injectElement(IncomingStatement(feedbackConfiguration.instantFeedbackGeneralReplyText, scope = StatementScope.NanoBotScope)) { clearRemovables() }
        clear() // *** done at the end
    }

    fun clear() {
        // Resets the pending reply, the event chain and the held element, so the next post counts
        // as first again.
        Log.d("feedback", "feedback data was cleared [feedback element was ${feedbackElement?.statementResponse?.articleId}]")
        this.pendingUserFeedback = null
        this.prevEventId = null
        this.feedbackElement = null
    }

    /**
     * Returns null when feedback is disabled. It reuses the held element for the same statement
     * timestamp, or else builds one preselected from the stored type or the registered feedback.
     */
    internal fun getFeedbackElement(statement: StatementResponse): FeedbackElement? {
        if (!statement.feedbackEnabled) return null
        return feedbackElement?.takeIf { it.statementResponse.timestamp == statement.timestamp } ?:
        run {
            Log.i("feedback", "new feedback element was created for statement ${statement.articleId}")
            FeedbackElement(statement, "positive", "negative", selectedType = statement.feedbackMeta?.feedbackType
                    ?: getRegisteredFeedback.invoke(statement.articleId)
                            .also {
                                // The registered value is written back so later calls read it from
                                // the metadata.
                                statement.feedbackMeta?.feedbackType = it
                            })
        }
    }

    /**
     * Removes every element the handler reports as removable, such as earlier option rows.
     */
    private fun clearRemovables() {
        elementHandler.removeElements { elem -> elem.isRemovable }
    }

    /**
     * Ends the flow only when a type has been selected, returning whether anything was cleared.
     */
    fun stop(): Boolean =
        if (feedbackElement?.selectedType != null) {
            clearRemovables()
            clear()
            true
        } else false
}
