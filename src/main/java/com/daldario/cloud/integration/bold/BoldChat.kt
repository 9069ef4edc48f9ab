/*
 * Runs one Bold chat conversation for the app and turns its session events into state changes and
 * listener calls. prepare must run first: it stores the account and loads the configuration in the
 * background. create reads that account to build a ClearBoldChatSession, whose
 * InternalSessionListener moves chatState on as the session reports progress. start, end,
 * postMessage, submitForm and the language and transcript calls only reach a session that create
 * built and destruct has not cleared. The Android context and the listener are held through weak
 * references, and the companion checks chat availability without any session.
 */
package com.daldario.cloud.integration.bold

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.model.SystemStatement
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.log
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bold.core.BoldChatSessionListener
import com.daldario.cloud.integration.bold.core.BoldChatSettings
import com.daldario.cloud.integration.bold.core.ClearBoldChatSession
import com.daldario.cloud.integration.bold.core.LanguageChangeRequest
import com.daldario.cloud.integration.bold.core.LanguageChangeResult
import com.daldario.cloud.integration.bold.core.PostChatData
import com.daldario.cloud.integration.bold.core.PreChatData
import com.daldario.cloud.integration.bold.core.UnavailabilityData
import com.daldario.cloud.integration.bold.core.UserTranscriptRequest
import com.daldario.cloud.integration.bold.visitorapi.Account
import com.daldario.cloud.integration.bold.visitorapi.Chat
import com.daldario.cloud.integration.bold.visitorapi.ChatAvailabilityListener
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.bold.visitorapi.PersonType
import com.daldario.cloud.integration.bold.visitorapi.PostChat
import com.daldario.cloud.integration.bold.visitorapi.PreChat
import com.daldario.cloud.integration.bold.visitorapi.UnavailableForm
import com.daldario.cloud.integration.core.ChatState
import com.daldario.cloud.integration.core.FormResults
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.setChatId
import com.daldario.cloud.integration.core.skipPrechat
import com.daldario.cloud.integration.core.visitorId
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.SessionInfo
import com.daldario.cloud.integration.core.StateData
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import com.daldario.cloud.integration.utils.Chatter

import java.lang.ref.WeakReference
import java.util.Date

import kotlinx.coroutines.launch

/**
 * Bold chat engine.
 *
 * Implements BoldEngine interface.
 *
 * Loads the chat configuration, manages the Bold chat session and
 * forwards the session events to the [BoldChatListener].
 *
 * The android context can be replaced later on by a
 * "Chat_Window_Attached_Context" [StateEvent].
 */
internal class BoldChat(context: Context,
                        override var configurationLoadStrategy: ConfigurationLoadStrategy = BoldLoadStrategy()): BoldEngine {

    /**
     * Assigned only in prepare; reading it or visitorInfo before prepare throws, as with any unset
     * lateinit property.
     */
    override lateinit var account: BoldAccount
        private set

    /**
     * Non-null only between a successful create and destruct; while it is null, most engine calls
     * do nothing.
     */
    private var boldSession: ClearBoldChatSession? = null

    /**
     * Weak, so the engine never keeps a screen's context alive; once collected, context yields
     * null, and that null goes into build and the form data objects.
     */
    private var wContext: WeakReference<Context>

    val context: Context?
        get() = wContext.get()

    init {
        wContext = context.weakRef()
    }

    /**
     * Chat state machine, moves through the Bold chat states and
     * reports every state change to the [chatListener].
     */
    override var chatState: ChatState = ChatState(
            incNextState = { state ->
                when (state) {
                    "Idle" -> "Preparing"
                    "Preparing" -> "Prepared"
                    "Prepared" -> "Pending_Acceptance"
                    "Pending_Acceptance" -> "Created"
                    "Created" -> "Started"
                    "Started" -> "Accepted"
                    "Unavailable" -> "Preparing"
                    "Ending" -> "Ended"
                    else -> {
                        // Any state not listed, such as "Accepted" or "Ended", maps back to itself
                        // after this warning, so a stray inc leaves the state unchanged.
                        Log.w("ChatState", "incToNextState: failed to find state's [$state] next state.")
                        state
                    }
                }
            },
            onStateChanged = { prev, next, data ->
                chatListener?.stateChanged(prev, next, data)
            })

    /**
     * Weak, so the caller must keep its own strong reference or callbacks quietly stop arriving.
     */
    private var wListener: WeakReference<BoldChatListener>? = null

    /**
     * Main listener of chat engine.
     * @see [BoldChatListener]
     */
    override var chatListener: BoldChatListener?
        get() = wListener?.get()
        set(value) {
            // Null drops the reference; any other value is wrapped in a new weak reference.
            wListener = if (value != null) value.weakRef() else null
        }

    /**
     * instance of [SessionInfo]
     * contains information about visitorInfo
     */
    val visitorInfo: SessionInfo
        get() = account.info

    override fun prepare(accountInfo: BoldAccount) {
        this.account = accountInfo
        // A blank key skips the configuration load entirely and jumps straight to Unavailable with
        // reason Error.
        if (account.apiKey.isBlank()) {
            Log.e(BoldChat::class.java.simpleName, "Failed to prepare chat. Invalid apiKey.")
            chatListener?.onError(NRError("configuration_error", "missing_params_error", "Failed to prepare chat. Invalid apiKey."))
            chatState.set(StateData("Unavailable", UnavailabilityData(UnavailableReason.Error)))
        } else {
            // The first step, Idle to Preparing; a successful load below moves it again to
            // Prepared.
            chatState = chatState.inc()
            // prepare returns before loading finishes; the outcome arrives later, from this
            // coroutine.
            IOScope().launch {
                val configResult = configurationLoadStrategy.load(account)
                configResult.onFailure {
                    // An ErrorException keeps its own NRError; any other throwable becomes a
                    // configuration_error carrying its message.
                    val error = (it as? ErrorException)?.error ?: NRError("configuration_error", it.message)
                    chatListener?.onError(error)
                    val data = error.data
                    // If the error's data is an UnavailableReason, it becomes the Unavailable
                    // reason; anything else, null included, falls back to ServiceUnavailable.
                    val reason: UnavailableReason = data as? UnavailableReason
                            ?: UnavailableReason.ServiceUnavailable
                    chatState.set(StateData("Unavailable", UnavailabilityData(reason)))
                }
                configResult.onSuccess {
                    Log.i(BoldChat::class.java.simpleName, ">>> Configuration loaded")
                    chatState = chatState.inc()
                    chatListener?.onConfiguration(it)
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun create() {
        Log.d(BoldChat::class.java.simpleName, "BoldChat: building chat session")
        // A setting that is missing from the configuration comes back null here and is dropped
        // before it reaches the session.
        val optionalSessionParams = mapOf(
                "IncludeBrandingValues" to visitorInfo.getConfiguration<String>("IncludeBrandingValues"),
                "IncludeChatWindowSettings" to visitorInfo.getConfiguration<String>("IncludeChatWindowSettings"),
                "IncludeLayeredBrandingValues" to visitorInfo.getConfiguration<String>("IncludeLayeredBrandingValues"),
                "Secured" to visitorInfo.getConfiguration<String>("Secured")
        )

        try {
            boldSession = ClearBoldChatSession.Builder(account.apiKey).apply {
                sessionListener = InternalSessionListener()
                skipPreChat = visitorInfo.skipPrechat
                visitorId = visitorInfo.visitorId
                extraData = visitorInfo.extraData
                // Null values are filtered out first, so the !! in mapValues cannot fail; if only
                // Secured is set, exactly one entry is added.
                sessionParams.putAll(optionalSessionParams.filterValues { it != null }.mapValues { it.value!! })
            }.build(context).also {
                // From Prepared this gives Pending_Acceptance, and it happens before start(), so
                // the listener sees it before any session callbacks.
                chatState = chatState.inc()
                Log.d(BoldChat::class.java.simpleName, "create: creating chat session")
                it.start()
            }
        } catch (e: RuntimeException) {
            // Only RuntimeException is caught; clearing the session makes start report "not
            // created", and the state goes to Unavailable with reason Error.
            boldSession = null
            e.printStackTrace()
            chatListener?.onError(NRError("chat_start_error", "conversation_creation_error", e.message))
            val reason = UnavailableReason.Error
            chatState.set(StateData("Unavailable", UnavailabilityData(reason)))
        }
    }

    override fun start() {
        Log.d(BoldChat::class.java.simpleName, "start: starting chat session")
        // With no session, nothing starts; the listener gets a 404 illegal_state_error instead.
        boldSession?.start() ?: chatListener?.error(404, "illegal_state_error", "Chat session was not created!")
    }

    override fun end(forceClose: Boolean) {
        Log.d(BoldChat::class.java.simpleName, "BoldChat: user ending chat, ${boldSession?.isChatActive ?: "not active"}")
        // An active session ends through endChat, and the state changes later via
        // chatSessionEnded; otherwise the engine moves to Ending at once, with no post-chat form.
        boldSession?.takeIf { it.isChatActive }?.endChat(EndedReason.Visitor) ?: run {
            chatState.set(StateData("Ending", PostChatData(EndedReason.Visitor)))
        }
    }

    override fun postMessage(message: String): String {
        Log.d(BoldChat::class.java.simpleName, "BoldChat: postMessage $message")
        // With no session, nothing is sent and the returned id is "0".
        val messageId = boldSession?.sendMessage(message) ?: 0L
        return messageId.toString()
    }

    override val isActive: Boolean
        get() = boldSession?.isChatActive ?: false

    override fun destruct() {
        Log.d(BoldChat::class.java.simpleName, ":destruct")
        // The chatState is left as it was; clearing the listener reference stops any further
        // callbacks from reaching the old listener.
        boldSession?.let { it.destruct() }
        boldSession = null
        wListener?.clear()
    }

    override fun submitForm(form: Form) {
        boldSession?.submitForm(form)
    }

    override fun handleEvent(name: String, event: Event) {
        // Only the "userTyping" user action and the "Chat_Window_Attached_Context" state event
        // carrying a Context are handled; every other event is ignored.
        when (event) {
            is UserEvent -> {
                // Typing data that is not a Boolean is sent as false.
                when (event.action) {
                    "userTyping" -> boldSession?.updateUserTypingIndication(event.data as? Boolean ?: false)
                }
            }
            is StateEvent -> {
                val data = event.data
                if (event.state == "Chat_Window_Attached_Context" && data is Context) {
                    // Later builds and later pre-chat, post-chat and unavailability data use this
                    // new context.
                    wContext = data.weakRef()
                }
            }
        }
    }

    override fun changeLanguage(request: LanguageChangeRequest, callback: ((LanguageChangeResult) -> Unit)?) {
        // With no session, the callback is never invoked.
        boldSession?.changeLanguage(language = request.language, formData = request.formData, callback = callback)
    }

    override fun userTranscriptRequest(context: Context?, callback: (UserTranscriptRequest) -> Unit) {
        // As with changeLanguage, there is no session call and no callback when no session exists.
        boldSession?.userTranscriptRequest(context = context, callback = callback)
    }

    //region Chat Session Listener
    private inner class InternalSessionListener : BoldChatSessionListener {

        override fun chatSessionStarted() {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: chatSessionStarted")
            // Advances one step from the current state, for example Created to Started.
            chatState = chatState.inc()
        }

        override fun chatSessionCreated(preChat: PreChat?, chat: Chat) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: chatSessionCreated")
            val data = preChat?.let { PreChatData(it, context) }
            // Set directly, not by inc, so the state becomes "Created" whatever came before; the
            // data is null when there is no pre-chat form.
            chatState.set(StateData("Created", data))
        }

        override fun visitorInfoUpdated(chatId: Long, visitorId: Long?) {
            // The chat id is always stored; the visitor id is replaced only when the session
            // supplies one.
            visitorInfo.setChatId(chatId)
            visitorId?.also {
                visitorInfo.visitorId = it
            }
            chatListener?.visitorInfoUpdated()
        }

        override fun chatAccepted(timestamp: Long, operator: Chatter) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat: chat just got accepted by operator: ${operator.getName()}")
            // Set directly to "Accepted", with the operator as its data.
            chatState.set(StateData("Accepted", operator))
        }

        override fun chatSessionEnded(endedReason: EndedReason, postChat: PostChat?, chat: Chat?) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: chatSessionEnded")
            // The ended reason, the post-chat form and the current context go to the listener as
            // Ending data.
            chatState.set(StateData("Ending", PostChatData(endedReason, postChat, context)))
        }

        override fun chatSessionUnavailable(unavailableReason: UnavailableReason?,
                                            unavailableForm: UnavailableForm?, chat: Chat?) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: chatSessionUnavailable")
            // A null reason becomes Unknown, so listeners always get a reason.
            chatState.set(StateData("Unavailable", UnavailabilityData(
                    unavailableReason = unavailableReason ?: UnavailableReason.Unknown,
                    chatForm = unavailableForm,
                    context = context)))
        }

        override fun messageArrived(messageId: Long, message: String, sender: String,
                                    sent: Date) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: messageArrived: ${log(message)}, $sender, $sent")
            // A sender equal to the string form of PersonType.System yields a SystemStatement;
            // every other sender yields an IncomingStatement.
            val statement: ChatStatement = if (sender == PersonType.System.toString()) SystemStatement() else IncomingStatement()
            statement.sId = messageId.toString()
            statement.text = message
            statement.timestamp = sent.time
            statement.scope = StatementScope.BoldScope
            chatListener?.messageArrived(statement)
        }

        override fun messageReceived(messageId: Long, message: String, sender: String,
                                     sent: Date) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: messageReceived by server: $messageId, $sender, $sent")
            // The server's acknowledgement is reported as status 1 on a new OutgoingStatement
            // built from the callback values, with the server messageId as its sId.
            chatListener?.messageStatusChanged(OutgoingStatement(message, sent.time, scope = StatementScope.BoldScope).also { statement ->
                statement.sId = messageId.toString()
            }, 1)
        }

        override fun operatorChanged(operator: Chatter) {
            chatListener?.operatorChanged(operator)
        }

        override fun operatorTyping(isTyping: Boolean) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: operatorTyping")
            chatListener?.operatorTyping(isTyping)
        }

        override fun chatSessionError(code: Int, message: String?,data:Any?) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat:event: chatSessionError: $code, $message")
            chatListener?.error(code, message,data)
        }

        override fun formSubmissionResult(submissionData: FormResults) {
            Log.d(BoldChat::class.java.simpleName, "BoldChat: got form submission result form:" + submissionData.data + " with error: " + submissionData.error + "}")
            chatListener?.formSubmissionResult(submissionData)
        }

        override fun queuePositionUpdate(position: Int, unavailableFormEnabled: Boolean) {
            chatListener?.queuePositionUpdate(position, unavailableFormEnabled)
        }

        override fun onSettingsUpdated(chatSettings: BoldChatSettings) {
            // Settings that arrive during a session go through the same onConfiguration path as
            // the initial configuration load.
            chatListener?.onConfiguration(chatSettings)
        }

    }
    //endregion

    companion object {
        /**
         * Builds a standalone Account; a departmentId of zero or less leaves the department unset.
         */
        internal fun checkAvailability(apiKey: String, visitorId: Long, departmentId: Long, callback: ChatAvailabilityListener) {
            try {
                Account(apiKey).also {
                    if (departmentId > 0) {
                        it.departmentID = departmentId
                    }
                    it.visitorID = visitorId
                }.getChatAvailability(callback)
            } catch (e: Exception) {
                // Any exception, whether from building the Account or from the request, is
                // reported to the callback as code -101 instead of being thrown.
                callback.onChatAvailabilityFailed(-101, "apiKey is malformed")
            }
        }
    }
}
