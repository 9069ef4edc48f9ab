/*
 * Connects an async chat engine to the live chat UI by registering as the engine's listener,
 * forwarding start, end, send and fetch requests to it, and turning its callbacks into UI changes
 * and events. Starting or reconnecting stores a pending step in postMissedFetch and then asks the
 * engine for missed messages, and onMissedFetched runs that step only when the fetch status is 0.
 * The "StateEvent" value in stateStorage decides whether resuming waits for acceptance and whether
 * input gets enabled. Errors are routed by numeric code to events, system messages or message
 * status updates.
 */
package com.daldario.cloud.ui.async

import android.content.Context
import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.core.utils.getAs
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.integration.async.AsyncAccount
import com.daldario.cloud.integration.async.AsyncEngine
import com.daldario.cloud.integration.async.core.AsyncListener
import com.daldario.cloud.integration.async.core.Content
import com.daldario.cloud.integration.async.lastReceivedMessageId
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.core.AccountEvent
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.UnavailableEvent
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.VoiceSupport
import com.daldario.cloud.integration.core.parseErrorCode
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.AccountListenerEvent
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.elements.IncomingChatElement
import com.daldario.cloud.ui.structure.handlers.LiveChatUIHandler
import com.daldario.cloud.ui.structure.handlers.getUnavailableMessage
import com.daldario.cloud.ui.views.autocomplete.ChatInputData

class AsyncChatUIHandler(context: Context, override val engine: AsyncEngine) :
    LiveChatUIHandler(context), AsyncListener {
    private val account: AsyncAccount get() = engine.account
    override val scope: StatementScope
        get() = StatementScope.AsyncScope
    private var asyncSession: AsyncEngine = engine
    override val configurationRepository: ConfigurationRepository<ChatSettings> = initConfigurationRepository(context)
    /**
     * Step to run after a successful missed-message fetch; chatStarted and chatReconnected replace
     * it, and destruct clears it.
     */
    private var postMissedFetch: (() -> Unit)? = null

    init {
        engine.chatListener = this
        // Default step treats the chat as a new session, so the start greeting is shown.
        postMissedFetch = { onChatStarted() }
    }

    override fun startChat(accountInfo: AccountInfo) {
        super.startChat(accountInfo)
        // Any AccountInfo that is not an AsyncAccount is ignored in favour of the engine's current
        // account.
        val chosenAccount = if (accountInfo is AsyncAccount) accountInfo else this.account
        engine.prepare(chosenAccount)
        engine.start()
    }

    override fun endChat(forceClose: Boolean) {
        if (!forceClose) {
            // Only a non-forced end shows the waiting indicator; chatEnded hides it again.
            waiting(true)
        }
        engine.end(forceClose)
    }

    override fun onResume() {
        super.onResume()
        // A stored state of "Created" means the chat was created but not yet accepted, so waiting
        // for acceptance resumes.
        if (stateStorage.get<String>("StateEvent")?.takeIf {
                it == "Created"
            } != null) {
            waitAcceptance()
        }
    }

    override fun chatCreated() {
        // The input is shown but disabled until the chat is ready.
        val data = ChatInputData().apply {
            inputEnabled = false
        }
        enableChatInput(true, data)
        passStateEvent("Created", scope)
        waitAcceptance()
    }

    private fun onChatReady(stateEvent: String) {
        Log.d(TAG, "onChatReady: $stateEvent")
        stateStorage.get<String>("StateEvent").apply {
            // The stored state is read before this method passes the new one; input is enabled
            // only if a state exists and is not "Started", so a null state leaves input untouched,
            // while "Created" followed by onChatReady("Started") enables it.
            if (this?.takeIf { it != "Started" } != null) {
                enableChatInput(true, ChatInputData().apply { inputEnabled = true })
            }
        }
        updateChatAcceptanceUI()
        passStateEvent(stateEvent)
        passAsyncChatSessionUpdate()
    }

    override fun chatReconnected() {
        Log.d(TAG, "chatReconnected:")
        // A reconnect fetches missed messages without locking the UI, then finishes with
        // onChatReady("Reconnected").
        postMissedFetch = { onChatReady("Reconnected") }
        fetchMissed(false)
    }

    override fun chatStarted(isNewSession: Boolean) {
        Log.v(TAG, "chatStarted: activating fetch missed messages")
        // Whatever chat log text requestChatLog produces is sent through the engine with a freshly
        // generated timestamp.
        requestChatLog { engine.send(timestamp = SystemUtil.generateTimestamp(), message = it) }
        postMissedFetch = { onChatStarted(isNewSession) }
        fetchMissed()
    }

    private fun onChatStarted(isNewSession: Boolean = true) {
        Log.v(TAG, "onChatStarted: ")
        onChatReady("Started")
        // Resumed sessions skip the start greeting.
        if (isNewSession) {
            injectSystemMessage(
                message = getBranding(
                    "api#prechat#start",
                    context?.getString(R.string.async_chat_start)
                )
            )
        }
    }

    private fun updateChatAcceptanceUI() {
        chatDelegate?.apply {
            // Notification and chatbar refresh are posted to the main thread.
            runMain {
                notify(Notification("on_chat_accepted"))
                onChatbarDataChanged?.invoke(produceChatbarData())
            }
        }
    }

    override fun <T : ChatSettings> initChatSettings(): T {
        // Default settings for this handler have chat log requests turned on.
        return ChatSettings().apply { enableChatLogRequest = true } as T
    }

    override fun updateConfigurations(chatSettings: ChatSettings, uiProvider: ChatUIProvider?) {
        configurationRepository.chatSettings = chatSettings
        uiProvider?.let { configurationRepository.uiConfiguration = it }
    }

    private fun fetchMissed(lockUI: Boolean = true) {
        if (lockUI) {
            waiting(true)
        }
        engine.fetchMissed()
    }

    override fun chatEnded(endedReason: EndedReason) {
        // While paused, the end callback is dropped entirely.
        takeIf { !paused }?.run {
            runMain {
                waiting(false)
                chatDelegate?.notify(Notification("on_chat_end"))
                handleEndedReason(endedReason)
                clearChatUI()
                handleState(StateEvent("Ended"))
            }
        }
    }

    private fun handleEndedReason(endedReason: EndedReason) {
        // getEndedMessage yields the message and a flag saying whether the system ended the chat.
        val (byValue, bySystem) = getEndedMessage(endedReason)
        // The message is injected only when it is non-null and the flag is false; otherwise
        // error(-100) shows the disconnection message, so (null, false) or ("x", true) both end
        // there.
        val shown = byValue?.let {
            bySystem.takeIf { !it }?.let {
                injectSystemMessage(byValue)
                true
            }
        } ?: false
        if (!shown) {
            error(-100, byValue, null)
        }
    }

    override fun enableChatInput(enable: Boolean, cmpData: ChatInputData?) {
        if (enable) {
            cmpData?.run {
                // Async chats allow speech recognition only, with uploads, autocomplete and typing
                // monitoring turned off.
                voiceSettings =
                    configureVoiceSettings(VoiceSupport.SpeechRecognition)
                uploadEnabled = false
                autocompleteEnabled = false
                typingMonitoringEnabled = false
                // Sent text is wrapped in an OutgoingStatement tagged with this scope and the
                // input source name, then goes through post.
                onSend = { post(OutgoingStatement(it.toString(), scope, inputSource.name)) }
            }
        }
        super.enableChatInput(enable, cmpData)
    }

    override fun post(message: ChatStatement) {
        message.scope = this.scope
        // The engine sends the statement only when injectElement returns a non-null result.
        injectElement(message)?.let { engine.send(message.sId, message.timestamp, message.text) }
    }

    override fun messageArrived(chatStatement: ChatStatement) {
        Log.d(
            TAG,
            "messageArrived{ [" + chatStatement.sId + "]" + chatStatement.text + ": "
                    + chatStatement.timestamp + " }"
        )
        injectElement(IncomingChatElement(statement = chatStatement))
    }

    override fun lastReceivedIdUpdate(id: String) {
        Log.d(TAG, "lastReceivedIdUpdate: got last agent message update: $id")
        // The id is stored on the account and announced to account listeners under the key
        // "lastReceivedMessageId".
        account.info.lastReceivedMessageId = id
        passEvent(
            AccountListenerEvent { accountListener ->
                accountListener?.onConfigUpdate(account, "lastReceivedMessageId", id)
            }
        )
    }

    private fun passAsyncChatSessionUpdate() {
        Log.d(TAG, "passAsyncChatSessionUpdate: ${engine.asyncDetails}")
        // update returns true only when some field changed, so an AccountEvent is passed only on a
        // real change.
        if (account.update(engine.asyncDetails)) {
            passEvent(AccountEvent(account))
        }
    }

    override fun onMissedFetched(status: Int) {
        Log.d(TAG, "onMissedFetched: fetch status = $status")
        // Waiting is always cleared, but the pending step runs only for status 0.
        runMain(coroutineDispatcher, uiScope) {
            waiting(false)
            // only a successful fetch continues with the pending step
            if (status == 0) {
                postMissedFetch?.apply { invoke() }
            }
        }
    }

    override fun messageStatusChanged(message: ChatStatement, status: Int) {
        updateStatus(message, status)
    }

    override fun error(code: Int, message: String?, data: Any?) {
        when (code) {
            -105 -> passEvent(
                ErrorEvent(
                    NRError(
                        "Connection_exception",
                        parseErrorCode(code)
                    )
                )
            )

            // The unavailable reason is taken from data as a String, else from its toString, else
            // null.
            503 -> runMain { handleUnavailableChat(data as? String ?: data?.toString(), message) }
            -100 -> {
                injectSystemMessage(
                    getBranding(
                        "api#chat#disconnected",
                        context?.getString(R.string.chat_disconnection_error)
                    )
                )
                passEvent(ErrorEvent(parseErrorCode(code), message))
            }
            -104 -> data.getAs<Content>()?.let { content ->
                content.messageId?.let {
                    // A failed outgoing message is marked with status -3, using the id, text and
                    // timestamp carried in the Content.
                    updateStatus(
                        id = it,
                        content = content.text.orEmpty(),
                        timestamp = content.timestamp,
                        status = -3
                    )
                    // Unit keeps the let result non-null so the warning below is skipped; a
                    // Content without a messageId still reaches the warning.
                    Unit
                }
            } ?: Log.w(TAG, "!!! Got MESSAGE_ERROR, but data is not Content")

            else -> passEvent(ErrorEvent(parseErrorCode(code, "live_chat_error"), message, data))
        }
    }

    private fun handleUnavailableChat(reason: String?, message: String?) {
        // A missing reason falls back to the NoConnection name, which also keys the unavailable
        // message lookup.
        val reasonValue = reason ?: UnavailableReason.NoConnection.name
        clearChatUI()
        chatDelegate?.notify(Notification("on_chat_end"))
        injectSystemMessage(
            getBranding(
                "api#generic#networ_failed",
                context?.getString(R.string.async_chat_unavailable)
            )
        )
        passEvent(
            UnavailableEvent(
                isFollowedByForm = false,
                unavailableReason = reasonValue,
                scope = scope,
                reasonMsg = getUnavailableMessage(
                    reason = reasonValue,
                    defaultMsg = message
                        ?: getString("R.string.chat_start_error", reasonValue),
                    getBrandings = { key, fallback -> getBranding(key, fallback) }
                )
            )
        )
    }

    override fun destruct() {
        super.destruct()
        Log.d(TAG, ":destruct")
        engine.destruct()
        // Clearing the step means a fetch callback arriving after destruct runs nothing.
        postMissedFetch = null
    }

    companion object
}
