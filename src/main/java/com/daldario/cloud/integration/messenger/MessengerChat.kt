/*
 * Wraps a messaging transport client behind the chat engine and history interfaces. It loads
 * configuration, creates the client, and picks between authorizing and connecting. It then turns
 * transport state changes, events and message events into ChatState transitions and ChatListener
 * callbacks. Outgoing statements wait in a paused MessagesQueue that onChatStart resumes; each
 * ready message is marked in transit, handed to the scheduler, and matched back against the
 * transport's Sending, Sent and Error updates. Incoming messages are buffered in a channel that is
 * drained only while transit is resumed, and history is loaded one request at a time under a
 * timeout job. The expected order is prepare, then create, with destruct releasing the scope,
 * queue, channel and client listeners.
 */
package com.daldario.cloud.integration.messenger

import android.content.Context
import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.getAs
import com.daldario.cloud.core.utils.lazyM
import com.daldario.cloud.core.utils.log
import com.daldario.cloud.integration.core.ChatListener
import com.daldario.cloud.integration.core.ChatState
import com.daldario.cloud.integration.core.ConversationDisconnectEventStatement
import com.daldario.cloud.integration.core.EndedReason
import com.daldario.cloud.integration.core.FunctionScheduler
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.QuickReplyOutgoingStatement
import com.daldario.cloud.integration.core.SimpleScheduler
import com.daldario.cloud.integration.core.StateData
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import com.daldario.cloud.integration.core.history.ChatDataProducer
import com.daldario.cloud.integration.core.history.ChatDataRequest
import com.daldario.cloud.integration.core.history.ChatDataResponse
import com.daldario.cloud.integration.messenger.translations.TranslationsFileDataSource
import com.daldario.cloud.integration.messenger.translations.TranslationsRemoteDataSource
import com.daldario.cloud.integration.messenger.translations.TranslationsRepository
import com.daldario.cloud.integration.messenger.translations.TranslationsRepositoryImpl
import com.daldario.cloud.integration.utils.toStatement
import com.daldario.cloud.messenger.transport.core.Attachment
import com.daldario.cloud.messenger.transport.core.ButtonResponse
import com.daldario.cloud.messenger.transport.core.CustomAttributesStore
import com.daldario.cloud.messenger.transport.core.ErrorCode
import com.daldario.cloud.messenger.transport.core.FileAttachmentProfile
import com.daldario.cloud.messenger.transport.core.Message
import com.daldario.cloud.messenger.transport.core.MessageEvent
import com.daldario.cloud.messenger.transport.core.MessagingClient
import com.daldario.cloud.messenger.transport.core.MessengerTransportSDK
import com.daldario.cloud.messenger.transport.core.StateChange
import com.daldario.cloud.messenger.transport.core.events.Event
import com.daldario.cloud.messenger.transport.util.DefaultVault
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The default collaborators are built from the context. Whatever is assigned to
 * configurationLoadStrategy must be a MessengerLoadStrategy, because prepare() casts it to that
 * type before loading.
 */
@Deprecated("Use Messenger instead.")
internal class MessengerChat(
    context: Context,
    translationsRepository: TranslationsRepository =
        TranslationsRepositoryImpl(TranslationsRemoteDataSource(), TranslationsFileDataSource(context)),
    override var configurationLoadStrategy: ConfigurationLoadStrategy =
        DefaultMessengerLoadStrategy(translationsRepository),
    private val messageSendScheduler: FunctionScheduler = SimpleScheduler(),
) : MessengerEngine, ChatDataProducer {

    companion object {
        /**
         * HistoryRequestTimeout (20 000 ms) is copied into chatDataRequestTimeout. produceChatData
         * waits this long after historyLoad before it reports HistoryFetchFailure.
         */
        const val ReconnectionTimeout: Long = 300L
        const val HistoryRequestTimeout: Long = 20 * 1000L

        const val TAG = "MessengerChat"
        /**
         * Default for conversationAutostartTimeout: newChatSessionConfigured waits 10 000 ms for a
         * ConversationAutostart event before it falls back to the autostart error path.
         */
        const val ConversationAutostartTimeout: Long = 10 * 1000L

        /**
         * Placeholder that `client` holds until initMessengerClient swaps in a real client. Its
         * operations log an error and do nothing, and its queries return empty or false values.
         * Its Idle state lets reconnect() proceed, while assessChatDataRequestStatus treats that
         * state as inactive.
         */
        val dummyMessagingClient: MessagingClient = object : MessagingClient {
            private val dummyTag = "DummyMessagingClient"
            private val generalMessage = "Action can't be done. restart sample"

            // Builds a fresh empty Message on every read.
            override val pendingMessage: Message
                get() = Message()

            override var currentState: MessagingClient.State = MessagingClient.State.Idle

            override var fileAttachmentProfile: FileAttachmentProfile? = null

            override var messageListener: ((MessageEvent) -> Unit)? = null

            override var stateChangedListener: ((StateChange) -> Unit)? = null

            override var eventListener: ((Event) -> Unit)? = null

            override val wasAuthenticated: Boolean
                get() = false

            // Returns a new store on every access; the store holds nothing and refuses additions,
            // so add reports false.
            override val customAttributesStore: CustomAttributesStore
                get() = object : CustomAttributesStore {
                    override fun get(): Map<String, String> = emptyMap()

                    override fun add(customAttributes: Map<String, String>): Boolean = false
                }

            override fun connect() {
                Log.e(dummyTag, generalMessage)
            }

            // Calls the callback at once with false, so a caller waiting on the answer is not left
            // pending.
            override fun shouldAuthorize(callback: (Boolean) -> Unit) {
                Log.e(dummyTag, generalMessage)
                callback(false)
            }

            override fun authorize(authCode: String, redirectUri: String, codeVerifier: String?) {
                Log.e(dummyTag, generalMessage)
            }

            override fun connectAuthenticatedSession() {
                Log.e(dummyTag, generalMessage)
            }

            override fun stepUpToAuthenticatedSession() {
                Log.e(dummyTag, generalMessage)
            }

            override fun logoutFromAuthenticatedSession() {
                Log.e(dummyTag, generalMessage)
            }

            override fun disconnect() {
                Log.e(dummyTag, generalMessage)
            }

            override fun sendMessage(text: String, customAttributes: Map<String, String>) {
                Log.e(dummyTag, generalMessage)
            }

            override fun attach(
                byteArray: ByteArray,
                fileName: String,
                uploadProgress: ((Float) -> Unit)?
            ): String {
                Log.e(dummyTag, generalMessage)
                // The empty string stands in for an attachment id because no upload takes place.
                return ""
            }

            override fun sendQuickReply(buttonResponse: ButtonResponse) {
                TODO("Not yet implemented")
            }

            override fun detach(attachmentId: String) {
                Log.e(dummyTag, "detach: $generalMessage")
            }

            override fun refreshAttachmentUrl(attachmentId: String) {
                Log.e(dummyTag, generalMessage)
            }

            override suspend fun fetchNextPage() {
                Log.e(dummyTag, generalMessage)
            }

            override fun getConversation(): List<Message> {
                return emptyList()
            }

            override fun clearConversation() {
                Log.e(dummyTag, generalMessage)
            }

            override fun invalidateConversationCache() {
                Log.e(dummyTag, generalMessage)
            }

            override fun startNewChat() {
                Log.e(dummyTag, generalMessage)
            }

            override fun sendHealthCheck() {
                Log.e(dummyTag, generalMessage)
            }

            override fun indicateTyping() {}
        }
    }

    /**
     * Supplies the custom attributes used by sendMessageToClient and by the client store in
     * initMessengerClient. enableCustomAttributesProvider points it at the account's attributes.
     * The first Sent message or a ConversationAutostart event resets it to empty, so the
     * attributes travel once until create() or updateCustomAttributes re-enables them.
     */
    private var customAttributesProvider: () -> Map<String, String> = { emptyMap() }
    /**
     * Read when newChatSessionConfigured starts the autostart timer; being a var, it can be
     * shortened before a session is configured.
     */
    internal var conversationAutostartTimeout: Long = ConversationAutostartTimeout
    /**
     * Assigned only by prepare(). Reading it earlier throws UninitializedPropertyAccessException,
     * which is why initMessengerClient checks isInitialized first.
     */
    override lateinit var account: MessengerAccount
        private set

    /**
     * The block reads account.configuration(), so it must not be evaluated before prepare() has
     * set account.
     */
    private var messengerTransport: MessengerTransportSDK by lazyM {
        MessengerTransportSDK(account.configuration())
    }

    /**
     * Starts out as the placeholder client. initMessengerClient assigns the real client, and every
     * later call goes to it.
     */
    internal var client: MessagingClient by lazyM {
        dummyMessagingClient
    }

    /**
     * Run inside the job launched by produceChatData. The default asks the client for the next
     * page, which answers later through a HistoryFetched message event.
     */
    internal var historyLoad: suspend () -> Unit = {
        Log.v(TAG, ">>>>>>> Activating  client.fetchNextPage")
        client.fetchNextPage()
    }
    /**
     * Set once the conversation start is known to be loaded, either from a HistoryFetched event or
     * because a new session has no earlier history. While true, UserRequest history requests are
     * rejected as CanceledRedundant, and responses carry false as their second argument.
     */
    internal var fetchedChatStart = false

    override var chatListener: ChatListener? = null
    override var onChatDataResponse: ((ChatDataRequest) -> Unit)? = null
    override var onChatStatementAdded: ((ChatStatement) -> Unit)? = null
    internal var messengerSettings: ChatSettings? = null

    internal val chatDataRequestTimeout: Long = HistoryRequestTimeout

    /**
     * coroutineScope is built from this value when the object is constructed, so reassigning the
     * dispatcher later does not move the existing scope.
     */
    internal var coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    internal var coroutineScope: CoroutineScope = IOScope(dispatcher = coroutineDispatcher)

    /**
     * Transitions made through chatState++ and incNextState follow NextChatState. Each change is
     * forwarded to chatListener.stateChanged together with the previous state, the new state and
     * the event data.
     */
    override var chatState = ChatState(
        incNextState = NextChatState,
        onStateChanged = { previous, current, event ->
            chatListener?.stateChanged(previous, current, event)
        }
    )

    /**
     * Separates transport callbacks from listener delivery. Messages gather in the buffer while no
     * collector runs and are delivered once resumeIncomingFlow starts one. Elements left
     * undelivered when the channel closes are dropped without notice.
     */
    private var incomingChannel = Channel<Message>(
        capacity = Channel.BUFFERED,
        onUndeliveredElement = { }
    )
    /**
     * Null until the first resume. Cancelling it pauses delivery but leaves the buffered messages
     * in the channel.
     */
    private var incomingCollectJob: Job? = null

    /**
     * Created paused, so statements posted before the chat starts only wait in the queue.
     * onChatStart resumes it through resumeMessagesTransit.
     */
    internal var messagesQueue = MessagesQueue().apply {
        pause()
        onMessageReady = this@MessengerChat::queuedOutgoingMessageReady
        // After the -3 status and the error are reported, handleClientError acts only if the
        // client is actually in an Error state; otherwise it does nothing.
        onMessageFailure = { outgoingMessage ->
            // -3: delivery failed
            chatListener?.messageStatusChanged(outgoingMessage.message, -3)

            chatListener?.onError(
                NRError(
                    "statement_error",
                    InternalError.MessageDeliveryError.format(outgoingMessage.failure?.name ?: OutgoingMessage.Unknown.name)
                )
            )

            handleClientError()
        }
    }
    /**
     * Holds at most one deferred upload, and a newer one replaces an older one. It is retried by
     * delayedAttachmentProcess after a Sent or an Error message update and when the chat starts.
     */
    private var delayedAttachment: Triple<ByteArray, String, ((Float) -> Unit)?>? = null
    /**
     * Holds at most one deferred detach id, which delayedDetachmentProcess retries when the chat
     * starts.
     */
    private var delayedDetachment: String? = null

    /**
     * Launched only when autostart is enabled, so every use checks isInitialized before touching
     * it.
     */
    private lateinit var conversationAutostartTimerJob: Job
    /**
     * Non-null from the first agent typing event until hideTypingIndicator runs.
     * handleAgentTypingEvent uses null to decide whether the indicator still has to be shown.
     */
    private var typingIndicatorJob: Job? = null

    /**
     * The single history request in progress. While it is non-null, new requests are rejected as
     * CanceledBusy; handleHistoryMessages clears it at the end.
     */
    private var chatDataRequest: ChatDataRequest? = null

    /**
     * Shares the instance lock with attachFile. Only a request judged CanLoad is stored and
     * started, and only then does it return true. The job loads the page and then sleeps for the
     * timeout; unless handleHistoryMessages cancels the job first, the request is reported as
     * HistoryFetchFailure. For example, a second call while the first is still pending is marked
     * CanceledBusy and returns false.
     */
    @Synchronized
    override fun produceChatData(chatDataRequest: ChatDataRequest): Boolean {
        assessChatDataRequestStatus(chatDataRequest)

        if (chatDataRequest.requestStatus == ChatDataRequest.RequestStatus.CanLoad) {
            this.chatDataRequest = chatDataRequest

            chatDataRequestJob = coroutineScope.launch {
                historyLoad()
                delay(chatDataRequestTimeout)
                onChatDataRequestFailure(ChatDataRequest.RequestStatus.HistoryFetchFailure)
            }
        }
        else {
            return false
        }

        return true
    }

    /**
     * Declared after its first use; cancelChatDataRequestJob checks isInitialized before
     * cancelling it.
     */
    private lateinit var chatDataRequestJob: Job

    /**
     * Used by assessChatDataRequestStatus to decide whether history may load.
     */
    override val isActive: Boolean
        get() = chatState.contains("Started") || chatState.contains("Reconnected")

    /**
     * Hands the context to DefaultVault before prepare() can build the transport.
     */
    init {
        DefaultVault.setContext(context)
    }

    /**
     * Reads messengerTransport, so it may only be invoked after prepare() has set account. Being a
     * var, it can be replaced to supply another client.
     */
    internal var produceMessagingClient: () -> MessagingClient = { messengerTransport.createMessagingClient() }

    /**
     * Postponing sending until ready.
     */
    override fun postMessage(message: String): String {
        Log.v("MessengerChat", "postMessage: adding outgoing message to queue")

        val outgoingStatement = OutgoingStatement(message, timestamp = SystemUtil.generateTimestamp(), producedBy = null)
        postMessage(outgoingStatement)

        // The id returned here is the local sId. Once the transport reports the message as
        // Sending, update() replaces it with the transport id and reports the old id through
        // messageChanged.
        return outgoingStatement.sId
    }

    /**
     * Every statement goes through the queue. Nothing reaches the transport until the queue is
     * resumed and queuedOutgoingMessageReady finds the chat Started or Reconnected.
     */
    override fun postMessage(message: ChatStatement) {
        messagesQueue.addMessage(OutgoingMessage(message))
    }

    override fun create() {
        // Re-enables the account attributes so the next sent message carries them again.
        enableCustomAttributesProvider()

        // A read-only client is reused to open a new chat. Otherwise a new client is built and
        // sent through the authorization or connect flow; if account is unset, initMessengerClient
        // has already reported the error and returns null, so no connection is attempted.
        if (client.currentState is MessagingClient.State.ReadOnly)
            client.startNewChat()
        else if (initMessengerClient() != null)
            setConnectionFlow()
    }

    /**
     * Prepare the current chat with newly passed [MessengerAccount].
     */
    override fun prepare(accountInfo: MessengerAccount) {
        // account is set before the launch because the lazily built transport reads it. The load
        // then runs on coroutineScope, so the result arrives asynchronously as either Prepared
        // with onConfiguration, or an error with Unavailable.
        account = accountInfo
        chatState.set("Preparing")
        coroutineScope.launch {
            val result = configurationLoadStrategy.apply {
                (this as MessengerLoadStrategy).messengerTransport = messengerTransport
            }.load(account)
            result.exceptionOrNull()?.let {
                // An ErrorException passes its own NRError through; any other throwable becomes
                // configuration_error carrying its message.
                chatListener?.onError(
                    (it as? ErrorException)?.error
                        ?: NRError("configuration_error", it.message)
                )
                chatState.set(StateData("Unavailable"))
            }

            if (result.isSuccess) {
                chatState.set("Prepared")
                messengerSettings = result.getOrNull()
                chatListener?.onConfiguration(messengerSettings!!)
            }
        }
    }

    /**
     * Reacts only to Closed and Ended. Closed by the operator resumes the chat locally as Started
     * with isResumed set. Any other Closed reason, and Ended, re-run prepare() only when the
     * client is ReadOnly. Every other state is ignored.
     */
    override fun start() {
        if (chatState.chatState.state == "Closed") {
            if (chatState.chatState.data?.getAs<EndedReason>() == EndedReason.Operator)
                onChatStart(false, false, true)
            else
                callPrepareIfReadonly()
        }
        else if (chatState.chatState.state == "Ended") {
            callPrepareIfReadonly()
        }
    }

    override fun simulateClearConversation() {
        // Deletes the stored token and reports Closed with ConversationCleared without contacting
        // the server.
        messengerTransport.vault.remove(messengerTransport.vault.keys.tokenKey)
        setState("Closed", EndedReason.ConversationCleared)
    }

    /**
     * The new map is read by the provider on the next send, because enableCustomAttributesProvider
     * reads account at call time.
     */
    override fun updateCustomAttributes(customAttributes: Map<String, String>) {
        (account as MessengerAccount).apply {
            this.customAttributes = customAttributes
        }
        enableCustomAttributesProvider()
    }

    /**
     * Sync leave that chat.
     */
    override fun end(forceClose: Boolean) {
        // Messages marked 99 are pushed through queuedOutgoingMessageReady before leaving; they go
        // out only while the chat is still active.
        sendMessagesWithoutAcknowledgement()

        // A forced close sets Ended at once. Otherwise the state follows the transport's Closing
        // and Closed callbacks, and Ended is set locally only if disconnect throws
        // IllegalStateException.
        if (forceClose)
            setState("Ended", EndedReason.Visitor)
        else
            try {
                client.disconnect()
            } catch (e: IllegalStateException) {
                setState("Ended", EndedReason.Visitor)
            }
    }

    override fun clearConversation() {
        // Needs the ClearConversation setting and a Started or Reconnected chat. When no active
        // client is returned, clearConversationInproperState either simulates the clear for a
        // read-only client or reports a failure.
        if (messengerSettings?.isEnabled("ClearConversation") == true) {
            clientIfState("Started", "Reconnected")?.let { activeClient ->
                try {
                    activeClient.clearConversation()
                } catch (e: IllegalStateException) {
                    Log.e(TAG, "clearConversation() failed due to ${e.message}")
                    chatListener?.onError(
                        NRError(
                            errorCode = "clear_conversation_failure",
                            description = InternalError.ClearConversationError.format()
                        )
                    )
                }
            } ?: clearConversationInproperState()
        } else {
            Log.e(TAG, "ClearConversation is disabled on the MessengerSettings.")
            chatListener?.onError(
                NRError(
                    errorCode = "clear_conversation_disabled",
                    description = InternalError.ClearConversationDisabledError.format()
                )
            )
        }
    }

    /**
     * Only reloads the configuration for the same account; it does not connect by itself.
     */
    override fun clearConversationConnect() {
        prepare(account)
    }

    override fun sendUserTypingEvent() {
        try {
            // Nothing is sent when settings are missing, the UserTypingIndicator setting is off,
            // or the chat is not Started or Reconnected.
            messengerSettings?.run {
                if (isEnabled("UserTypingIndicator") == true) {
                    clientIfState("Started", "Reconnected")?.indicateTyping()
                        ?: {}
                }
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Failed to send typing indicator: ${e.message}")
            chatListener?.onError(
                NRError(
                    errorCode = "illegal_state_error",
                    description = InternalError.SendUserTypingEventError.format()
                )
            )
        }
    }

    override fun reconnect() {
        // Only Idle, Reconnecting and Error clients may reconnect. connect() reports Reconnecting
        // instead of Connecting if the chat was marked Disconnected after a websocket error.
        when (client.currentState) {
            is MessagingClient.State.Idle,
            is MessagingClient.State.Reconnecting,
            is MessagingClient.State.Error -> connect()
            else -> {
                chatListener?.onError(
                    NRError(
                        errorCode = "illegal_state_error",
                        description = InternalError.ReconnectError.format()
                    )
                )
            }
        }
    }

    @Synchronized
    override fun attachFile(fileData: ByteArray, fileName: String, uploadProgress: ((Float) -> Unit)?): Boolean {
        // While text messages are still queued, the file is deferred so it follows them; the Sent
        // handler then retries it through delayedAttachmentProcess.
        if (messagesQueue.size > 0) {
            delayedAttachment = Triple(fileData, fileName, uploadProgress)
            return true
        }

        val activeClient = clientIfActive()
        if (activeClient != null) {
            try {
                val attachmentId = activeClient.attach(fileData, fileName, uploadProgress)
                chatListener?.onAttachmentAdded(id = attachmentId, fileName = fileName, fileData = fileData)
                return true
            } catch (exception: Exception) {
                // Every failure reaches the listener as attachment_validation_error with the
                // exception message. The fallback text chosen by exception type is used only for
                // the log when that message is null.
                handleAttachmentError(
                    exception = exception,
                    defaultMessage = when (exception) {
                        is IllegalStateException -> "Client not properly configured."
                        is IllegalArgumentException -> "Attachment validation failed."
                        else -> "Unknown error during upload."
                    }
                )
                return false
            }
        }

        // An inactive chat also defers the file and reports true; the file is retried when the
        // chat starts.
        delayedAttachment = Triple(fileData, fileName, uploadProgress)
        return true
    }

    /**
     * Works only while the chat is Started or Reconnected. The new URL reaches the listener later
     * through handleAttachmentUpdated, when a Refreshed attachment state arrives.
     */
    override fun refreshAttachmentUrl(attachmentId: String) {
        try {
            clientIfActive()?.run {
                refreshAttachmentUrl(attachmentId)
            } ?: run {
                chatListener?.onError(
                    NRError(
                        errorCode = "attachment_refresh_error",
                        reason = "illegal_state_error",
                        description = "Chat state is: ${chatState.chatState.state}",
                        data = attachmentId
                    )
                )
            }
        } catch (e: IllegalStateException) {
            val errorMessage = "refreshAttachmentUrl failed due to ${e.message}"
            Log.e(TAG, errorMessage)
            chatListener?.onError(
                NRError(
                    errorCode = "attachment_refresh_error",
                    reason = "illegal_state_error",
                    description = errorMessage,
                    data = attachmentId
                )
            )
        }
    }

    override fun detachFile(attachmentId: String?): Boolean {
        // A null id only drops the deferred attachment and never contacts the transport.
        if (attachmentId == null) {
            delayedAttachment = null
            return true
        }

        val activeClient = clientIfActive()
        if (activeClient != null) {
            try {
                activeClient.detach(attachmentId)
                return true
            } catch (exception: Exception) {
                handleDetachmentError(
                    exception = exception,
                    defaultMessage = when (exception) {
                        is IllegalStateException -> "Client not properly configured."
                        else -> "Unknown error during detach."
                    }
                )
                return false
            }
        }

        // An inactive chat keeps only the latest id, which onChatStart later retries.
        delayedDetachment = attachmentId
        return true
    }

    override fun logoutFromAuthenticatedSession() {
        try {
            // Only a synchronous failure is reported here. The outcome arrives later as an Event:
            // Logout closes the chat, and AuthLogoutFailed reports auth_logout_error.
            client.logoutFromAuthenticatedSession()
        } catch (e: Exception) {
            Log.e(TAG, "logoutFromAuthenticatedSession() failed due to ${e.message}")
            chatListener?.onError(
                NRError(
                    errorCode = "auth_logout_error",
                    description = InternalError.LogoutFromAuthenticatedSessionFailedError.format()
                )
            )
        }
    }

    /**
     * Cleans all the listeners and stop all operations(network publications and timer countdown).
     * Additionally, cancels [coroutineScope] used.
     */
    override fun destruct() {
        super.destruct()
        // The listener is cleared first, so none of the cleanup below produces callbacks.
        chatListener = null
        // Cancelling the scope also stops the history timeout, typing, autostart and collector
        // jobs launched on it; anything launched on it afterwards will not run.
        coroutineScope.cancel(CancellationException("MessengerChat's scope destruction!"))
        chatDataRequest = null
        messagesQueue.destruct()
        delayedAttachment = null
        delayedDetachment = null
        pauseIncomingFlow()
        incomingChannel.close()
        cancelChatDataRequestJob("Destructing all resources")

        // The client's listeners are removed before disconnect, so its closing state changes no
        // longer reach this object; an IllegalStateException from disconnect is ignored.
        client.apply {
            stateChangedListener = null
            messageListener = null
            eventListener = null
            try {
                disconnect()
            } catch (e: IllegalStateException) {
            }
        }
    }

    private fun enableCustomAttributesProvider() {
        // Reads account when it is invoked, not when it is created, so later
        // updateCustomAttributes calls are picked up.
        customAttributesProvider = { (account as MessengerAccount).customAttributes }
    }

    private fun clearCustomAttributesProvider() {
        customAttributesProvider = { emptyMap() }
    }

    /**
     * Does nothing when the job was never launched or has already finished.
     */
    private fun cancelChatDataRequestJob(cancelationMessage: String) {
        if (::chatDataRequestJob.isInitialized)
            if (chatDataRequestJob.isActive)
                chatDataRequestJob.cancel(cancelationMessage)
    }

    private fun setState(state: String, data: Any? = null) {
        chatState.set(StateData(state, data))
    }

    /**
     * Runs on the collector coroutine, so the listener receives incoming statements on the scope's
     * dispatcher.
     */
    internal fun consumeIncomingMessage(message: Message) {
        val incomingStatement = message.toStatement()
        chatListener?.messageArrived(incomingStatement)
    }

    private fun pauseIncomingFlow() {
        incomingCollectJob?.cancel("Pausing incoming messages flow")
    }

    /**
     * Pauses both directions; connect() calls this before every connection attempt.
     */
    internal fun pauseMessagesTransit() {
        messagesQueue.pause()
        pauseIncomingFlow()
    }

    internal fun resumeMessagesTransit() {
        messagesQueue.resume()
        resumeIncomingFlow()
    }

    private fun resumeIncomingFlow() {
        // The reference is overwritten without cancelling an earlier collector, so each resume
        // relies on a pause having come before it, as connect() provides ahead of every chat
        // start.
        incomingCollectJob = coroutineScope.launch {
            incomingChannel.receiveAsFlow()
                .collect(this@MessengerChat::consumeIncomingMessage)
        }
    }

    private fun sendMessageToClient(outgoingMessage: OutgoingMessage) {
        // A quick reply is sent as a ButtonResponse built from the chosen option; any other
        // statement sends its text with the provider's current attributes.
        if (outgoingMessage.message is QuickReplyOutgoingStatement) {
            val quickReplyOption = (outgoingMessage.message as QuickReplyOutgoingStatement).quickReplyOption
            val buttonResponse = ButtonResponse(
                text = quickReplyOption.text,
                payload = quickReplyOption.payload,
                type = quickReplyOption.type
            )
            client.sendQuickReply(buttonResponse)
        } else {
            client.sendMessage(outgoingMessage.message.text, customAttributesProvider())
        }
    }

    private fun handleDetachmentError(exception: Exception, defaultMessage: String) {
        // The default message is used only for the log; the listener receives exception.message,
        // which may be null.
        Log.e(TAG, exception.message ?: defaultMessage)
        chatListener?.onError(
            NRError(
                errorCode = "attachment_detaching_error",
                description = exception.message
            )
        )
    }

    private fun handleAttachmentError(exception: Exception, defaultMessage: String) {
        Log.e(TAG, exception.message ?: defaultMessage)
        chatListener?.onError(
            NRError(
                errorCode = "attachment_validation_error",
                description = exception.message
            )
        )
    }

    private fun handleClientError(stateError: MessagingClient.State.Error? = null) {
        (stateError ?: client.currentState as? MessagingClient.State.Error)?.run {
            when (code) {
                // An expired or missing session is reported, the message in transit is marked for
                // resending, and a new connection is started.
                ErrorCode.SessionHasExpired,
                ErrorCode.SessionNotFound -> {
                    Log.e(TAG, ">>> Session error: code: ${code.code}, message: $message")
                    onError(code.code, message)

                    prepareMessageToResend()

                    connect()
                }

                ErrorCode.WebsocketError -> {
                    Log.w(TAG, ">>> Got WebsocketError, failed to reconnect")
                    // Disconnected makes the next connect() report Reconnecting; the queue stays
                    // paused until the chat starts again.
                    chatState.set("Disconnected")
                    messagesQueue.pause()
                }
                else -> {
                    onError(code.code, message)
                }
            }
        }
    }

    private fun onError(code: Int, message: String?) {
        // The branches are checked in order, and the first range covers every code numerically
        // between FileTypeInvalid and FileNameTooLong. For example, a WebsocketError code becomes
        // connection_not_available_error, and an unlisted code becomes general_error.
        val type = when {
            code in ErrorCode.FileTypeInvalid.code..ErrorCode.FileNameTooLong.code -> "upload_error"
            code == ErrorCode.FeatureUnavailable.code -> "ServiceDisabled"
            code == ErrorCode.SessionHasExpired.code || code == ErrorCode.SessionNotFound.code -> "session_expired"
            code == ErrorCode.MissingParameter.code -> "missing_params_error"
            code == ErrorCode.WebsocketError.code -> "connection_not_available_error"
            else -> "general_error"
        }
        val error = NRError(type, message)
        chatListener?.onError(error)
    }

    private fun prepareMessageToResend() {
        // Stops the countdown on the message the queue returns for peek(-1) and marks it 99, the
        // value that sendMessagesWithoutAcknowledgement and the history merge look for.
        messagesQueue.peek(-1)?.run {
            cancelCountDown()
            // 99: not yet acknowledged by the transport
            status = 99
        }
    }

    private fun sendMessagesWithoutAcknowledgement() {
        // takeWhile keeps only the leading run of 99 messages; the first message with another
        // status ends the run.
        messagesQueue
            .takeWhile { it.status == 99 }
            .forEach { queuedOutgoingMessageReady(it) }
    }

    private fun clearConversationInproperState() {
        if (client.currentState == MessagingClient.State.ReadOnly)
            simulateClearConversation()
        else
            chatListener?.onError(
                NRError(
                    errorCode = "clear_conversation_failure",
                    description = InternalError.ClearConversationError.format()
                )
            )
    }

    private fun setConnectionFlow() {
        // Authorization is used only when the transport asks for it and the Authentication setting
        // is on. A successful authorization comes back as Event.Authorized, which then calls
        // connect().
        client.shouldAuthorize {
            if (it && messengerSettings?.isEnabled("Authentication") == true)
                authorize()
            else
                connect()
        }
    }

    private fun connect() {
        // Incoming and outgoing transit stay paused until onChatStart resumes them.
        pauseMessagesTransit()
        try {
            chatState.set(if (chatState.contains("Disconnected")) "Reconnecting" else "Connecting")

            // An authenticated session is opened when Authentication is enabled and either the
            // client was authenticated before or the account carries authentication info.
            if (messengerSettings?.isEnabled("Authentication") == true && (client.wasAuthenticated || account.authenticationInfo != null))
                client.connectAuthenticatedSession()
            else
                client.connect()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Failed to connect and configure: messenger state:${client.currentState}, error: $e ")
            chatListener?.onError(
                NRError(
                    errorCode = "connection_not_available_error",
                    description = InternalError.ClientConnectError.format()
                )
            )
            chatState.set(StateData("Unavailable"))
        }
    }

    private fun initMessengerClient(): MessengerChat? {
        // The three listeners are wired before the client replaces `client`, so transport
        // callbacks reach this object from the first connect. The attributes store is seeded with
        // the provider's current map.
        return if (::account.isInitialized) {
            produceMessagingClient().apply {
                messageListener = this@MessengerChat::onMessageEvent
                eventListener = this@MessengerChat::handleEvent
                stateChangedListener = this@MessengerChat::onStateChanged
                customAttributesStore.add(customAttributesProvider())
            }.let {
                client = it
                // Returns this object only as a non-null success marker for create().
                this@MessengerChat
            }
        } else {
            chatListener?.onError(
                NRError(
                    errorCode = "conversation_creation_error",
                    reason = "illegal_state_error",
                    description = "MessengerAccount was not initialized."
                )
            )
            chatState.set(StateData("Unavailable"))
            null
        }
    }

    private fun clientIfActive() = clientIfState("Started", "Reconnected")

    /**
     * Returns the client only when the chat state name exactly matches one of the given names, so
     * callers can chain with ?. and an elvis fallback.
     */
    private fun clientIfState(vararg states: String) =
        client.takeIf { states.contains(chatState.chatState.state) }

    private fun authorize() {
        // The return inside run leaves authorize() itself, so the error below is reported only
        // when authenticationInfo is null.
        account.authenticationInfo?.run {
            client.authorize(this.authCode, this.redirectUri, this.codeVerifier)
            return
        }
        chatListener?.onError(
            NRError(
                errorCode = "client_not_authenticated_error",
                description = InternalError.ClientNotAuthenticatedError.format()
            )
        )
    }

    internal fun handleEvent(event: Event) {
        Log.i(TAG, "handleEvent: event: $event")
        when (event) {
            is Event.AgentTyping -> handleAgentTypingEvent(event)
            is Event.Error -> {
                Log.e(TAG, "handleEvent: Event.Error: error:[code: ${event.errorCode}, message: ${event.message}]")
                when (event.errorCode) {
                    ErrorCode.CustomAttributeSizeTooLarge -> {
                        handleCustomAttributeSizeTooLargeError()

                        Log.w(TAG, "Conversation autostart failed due to custom attributes sizes to large")
                        // The autostart fallback runs only while the timer is still pending; a
                        // size error after the chat has started just drops the attributes.
                        if (::conversationAutostartTimerJob.isInitialized && conversationAutostartTimerJob.isActive) {
                            conversationAutostartTimerJob.cancel("Job cancellation due completion")
                            handleConversationAutostartError()
                        }
                    }
                    // Ends the pending history request as failed, which still lets the chat start
                    // through handleHistoryMessages.
                    ErrorCode.HistoryFetchFailure -> onChatDataRequestFailure(ChatDataRequest.RequestStatus.HistoryFetchFailure)

                    ErrorCode.AuthLogoutFailed -> handleAuthLogoutError()

                    ErrorCode.AuthFailed -> handleAuthError()

                    ErrorCode.RefreshAuthTokenFailure -> handleAuthError()

                    else -> Unit
                }
            }

            is Event.ConversationAutostart -> {
                // An autostart event that arrives after the timer has fired or been cancelled is
                // ignored, so the chat is never started twice through this path.
                if (::conversationAutostartTimerJob.isInitialized && conversationAutostartTimerJob.isActive) {
                    conversationAutostartTimerJob.cancel("Job cancellation due completion")
                    clearCustomAttributesProvider()
                    onChatStart(true, true)
                }
            }

            is Event.ConversationDisconnect -> {
                handleConversationDisconnectEvent()
                hideTypingIndicator()
            }

            is Event.ConnectionClosed -> {
                // ConversationCleared keeps its own reason; any other closing reason is recorded
                // as SessionLimitReached.
                when (event.reason) {
                    Event.ConnectionClosed.Reason.ConversationCleared -> {
                        setState("Closed", EndedReason.ConversationCleared)
                    }
                    else -> {
                        setState("Closed", EndedReason.SessionLimitReached)
                    }
                }
            }

            is Event.Authorized -> connect()

            is Event.Logout -> setState("Closed", EndedReason.Logout)

            else -> Unit
        }
    }

    private fun handleConversationAutostartError() {
        chatListener?.onError(
            NRError(
                errorCode = "conversation_autostart_error",
                description = InternalError.ConversationAutostartError.format()
            )
        )

        // After the error is reported, a new non-autostarted chat starts anyway unless the client
        // is in an Error state.
        if (client.currentState !is MessagingClient.State.Error)
            onChatStart(true, false)
    }

    private fun handleCustomAttributeSizeTooLargeError() {
        chatListener?.onError(
            NRError(
                errorCode = "custom_attributes_error",
                description = InternalError.CustomAttributesDeliveryError.format()
            )
        )
        // Drops the account's attributes so that later sends carry none.
        updateCustomAttributes(emptyMap())
    }

    private fun handleAgentTypingEvent(event: Event.AgentTyping) {
        // Only show typing indicator if enabled in settings
        if (messengerSettings?.isEnabled("AgentTypingIndicator") == true) {
            // Cancelling leaves the reference non-null, so the show call below runs only for the
            // first event of a burst. For example, with events at 0 s and 1 s lasting 3000 ms
            // each, the indicator is shown once and hidden at 4 s.
            typingIndicatorJob?.run {
                cancel()
            }

            if (typingIndicatorJob == null) {
                chatListener?.showTypingIndicator()
                Log.i(TAG, "Typing event: UI display for - ${event.durationInMilliseconds}")
            }

            startTypingIndicatorJob(duration = event.durationInMilliseconds)
        }
    }

    private fun startTypingIndicatorJob(duration: Long) {
        typingIndicatorJob = coroutineScope.launch {
            delay(duration)
            hideTypingIndicator()
        }
    }

    /**
     * Also called for incoming messages and disconnects, so the listener may receive a hide
     * without a preceding show.
     */
    internal fun hideTypingIndicator() {
        typingIndicatorJob?.cancel()
        typingIndicatorJob = null
        chatListener?.hideTypingIndicator()
        Log.i(TAG, "Typing event: Typing Indicator hidden")
    }

    internal fun handleConversationDisconnectEvent() {
        // ReadOnly leads to Ended; otherwise Closed with Operator, which start() uses to resume
        // the chat locally.
        messagesQueue.pause()
        if (client.currentState == MessagingClient.State.ReadOnly)
            chatState.set(StateData("Ended", EndedReason.Operator))
        else
            chatState.set(StateData("Closed", EndedReason.Operator))
    }

    private fun handleAuthLogoutError() {
        chatListener?.onError(
            NRError(
                errorCode = "auth_logout_error",
                description = InternalError.LogoutFromAuthenticatedSessionFailedError.format()
            )
        )
    }

    private fun handleAuthError() {
        chatListener?.onError(
            NRError(
                errorCode = "client_not_authenticated_error",
                description = InternalError.ClientNotAuthenticatedError.format()
            )
        )
    }

    internal fun onMessageEvent(event: MessageEvent) {
        // Inserted, updated and quick-reply messages share handleMessage; history pages go to
        // handleHistoryMessages.
        when (event) {
            is MessageEvent.MessageInserted -> handleMessage(event.message)
            is MessageEvent.MessageUpdated -> handleMessage(event.message)
            is MessageEvent.AttachmentUpdated -> handleAttachmentUpdated(event.attachment)
            is MessageEvent.HistoryFetched -> handleHistoryMessages(event)
            is MessageEvent.QuickReplyReceived -> handleMessage(event.message)
            else -> Unit
        }
    }

    private fun handleAttachmentUpdated(attachment: Attachment) {
        when (attachment.state) {
            is Attachment.State.Error -> {
                chatListener?.onError(
                    NRError(
                        errorCode = "attachment_uploading_error",
                        description = (attachment.state as Attachment.State.Error).errorMessage
                    )
                )
            }

            is Attachment.State.Refreshed -> chatListener?.onAttachmentRefreshed(
                id = attachment.id,
                fileName = attachment.fileName,
                downloadUrl = (attachment.state as? Attachment.State.Refreshed)?.downloadUrl
            )

            is Attachment.State.Uploaded -> chatListener?.onAttachmentUploaded(
                id = attachment.id,
                fileName = attachment.fileName,
                downloadUrl = (attachment.state as? Attachment.State.Uploaded)?.downloadUrl
            )

            else -> Unit
        }
    }

    /**
     * Handles [Message] obtained from transport. Figures out is the message incoming or outgoing.
     */
    private fun handleMessage(message: Message) {
        Log.i(TAG, "handleMessage: Message event: ${message.log()}, state: ${message.state}, direction: ${message.direction}, type: ${message.type}")
        // Inbound-direction messages are handled as this participant's own queued messages, and
        // Outbound-direction messages are passed to the incoming channel.
        when (message.direction) {
            Message.Direction.Inbound -> handleOutgoingMessage(message)
            Message.Direction.Outbound -> handleIncomingMessage(message)
            else -> { /*Do nothing*/
            }
        }
    }

    /**
     * Handles messages received from transport.
     */
    private fun handleIncomingMessage(message: Message) {
        (incomingChannel
            .trySend(message))
            .takeUnless { it.isSuccess }
            ?.run {
                // trySend does not suspend. It fails when the channel is closed after destruct or
                // its buffer is full, and the message is then only logged.
                Log.w(TAG, "processAgentMessage: Incoming channel failed [closed: $isClosed, failure: ${exceptionOrNull()}] to send ${message.log()}")
            }
        hideTypingIndicator()
    }

    /**
     * Handles the messages sent by current conversation participant independently via messaging client.
     */
    private fun handleOutgoingMessage(message: Message) {
        when (val state = message.state) {
            // The queue's peek(-1) message takes over the transport id and timestamp while it is
            // still Sending.
            Message.State.Sending -> messagesQueue.peek(-1)?.run {
                update(this, message)
            }
            Message.State.Sent -> {
                // The first Sent message ends the one-time delivery of custom attributes.
                clearCustomAttributesProvider()
                // Polls the queued message by transport id, copies the server's text onto it and
                // reports status 1. When nothing matches, the message is passed on as a new
                // statement through onChatStatementAdded.
                messagesQueue.poll(-1, message.id)
                    ?.let { queued ->
                        message.text?.let { text ->
                            queued.message.text = text
                        }
                        // 1: sent
                        chatListener?.messageStatusChanged(queued.message, 1)
                    } ?: handleReceivedOutgoingMessage(message)

                delayedAttachmentProcess()
            }
            is Message.State.Error -> {
                Log.e(TAG, "handleOutgoingMessage: !!! Message.State.Error: Failed to deliver outgoing message: " +
                        "error:[code: ${state.code}, message: ${state.message}]")
                // A size error drops the attributes and re-queues the same message for resending;
                // any other error fails it as MessageInvalid.
                if (state.code == ErrorCode.CustomAttributeSizeTooLarge) {
                    handleCustomAttributeSizeTooLargeError()
                    // resend messages
                    prepareMessageToResend()
                    messagesQueue.resume()
                } else {
                    messagesQueue.poll(-1, message.id)?.failMessage(OutgoingMessage.MessageInvalid)
                    delayedAttachmentProcess()
                }
            }
            else -> { /* do nothing */ }
        }
    }

    private fun handleReceivedOutgoingMessage(message: Message) {
        onChatStatementAdded?.invoke(message.toStatement())
    }

    private fun update(queuedMessage: OutgoingMessage, transportMessage: Message) {
        // The old sId is kept so the listener can find its entry by the local id in
        // messageChanged.
        val oldMessageId = queuedMessage.message.sId
        queuedMessage.message.apply {
            this.sId = transportMessage.id
            transportMessage.timeStamp?.let { this.timestamp = it.toLong() }
        }

        Log.v(TAG, "handleOutgoingMessage: >> Message.State.Sending: $queuedMessage")
        chatListener?.messageChanged(
            id = oldMessageId,
            message = queuedMessage.message
        )
    }

    private fun delayedAttachmentProcess() {
        // Runs after the current callback returns. The field is cleared before attachFile is
        // called, so attachFile may store it again if the file still cannot go; for example, while
        // more texts remain queued it waits for the next Sent.
        coroutineScope.launch {
            if (delayedAttachment != null) {
                val (fileData, fileName, progressLambda) = delayedAttachment!!
                delayedAttachment = null
                attachFile(fileData = fileData, fileName = fileName, uploadProgress = progressLambda)
            }
        }
    }

    private fun delayedDetachmentProcess() {
        // Called only from onChatStart; the deferred id is cleared before detachFile may store it
        // again.
        coroutineScope.launch {
            if(delayedDetachment != null) {
                val attachmentId = delayedDetachment!!
                delayedDetachment = null
                detachFile(attachmentId = attachmentId)
            }
        }
    }

    /**
     * Builds an empty HistoryFetched event for failures. startOfConversation is true only when the
     * pending request's reason asks for the latest page.
     */
    private fun handleHistoryMessages() =
        handleHistoryMessages(
            MessageEvent.HistoryFetched(
                messages = emptyList(),
                startOfConversation = chatDataRequest?.reason?.isReasonToFetchLatest() ?: false
            )
        )

    private fun handleHistoryMessages(event: MessageEvent.HistoryFetched) {
        val chatDataRequest = this.chatDataRequest
        // A response with no pending request only stops the timeout job and is otherwise ignored.
        if (chatDataRequest == null) {
            Log.w(TAG, "!!! Got history messages but chatDataRequest was not set")
            cancelChatDataRequestJob("Job cancellation due to un-relevant response")
            return
        }

        // Cancelling here stops the timeout from reporting a failure once a response has arrived.
        cancelChatDataRequestJob("Job cancellation due completion")

        if (chatDataRequest.requestStatus == ChatDataRequest.RequestStatus.CanLoad) {
            chatDataRequest.requestStatus = ChatDataRequest.RequestStatus.Success

            Log.w("MessengerChat", "!!! Got history messages successfully, updating response.")
            // For example, a page whose startOfConversation is true sets fetchedChatStart, so a
            // later UserRequest is rejected as CanceledRedundant and the response's second
            // argument is false.
            fetchedChatStart = event.startOfConversation
            val statements: MutableList<ChatStatement> =
                event.messages.map { it.toStatement() }.toMutableList()

            // history ends with a disconnect: unacknowledged queued messages are moved into the history
            if (statements.isNotEmpty() && statements.last() is ConversationDisconnectEventStatement) {
                statements.removeLast()
                val queuedMessages = messagesQueue.takeWhile { queuedOutgoingMessage ->
                    queuedOutgoingMessage.status == 99
                }
                val queuedStatements = queuedMessages.map { queuedOutgoingMessage ->
                    queuedOutgoingMessage.message
                }
                statements.addAll(queuedStatements)

                messagesQueue.clear()

                // Replaces any action set by existingChatSessionConfigured. It starts the chat,
                // ends it again if the client is ReadOnly, and reports each moved message with
                // status -3.
                chatDataRequest.postRequestExec = {
                    onChatStart(false, false)

                    if (client.currentState == MessagingClient.State.ReadOnly)
                        handleConversationDisconnectEvent()

                    queuedStatements.forEach { unsent -> chatListener?.messageStatusChanged(unsent, -3) }
                }
            }

            chatDataRequest.response = ChatDataResponse(statements, !fetchedChatStart)
        } else if (chatDataRequest.requestStatus == ChatDataRequest.RequestStatus.HistoryFetchFailure) {
            // After a failure nothing is loaded; the chat is still started, and it is closed again
            // if the client is ReadOnly.
            chatDataRequest.postRequestExec = {
                onChatStart(false, false)

                if (client.currentState == MessagingClient.State.ReadOnly)
                    handleConversationDisconnectEvent()
            }
        }

        // The listener also receives requests in any other status, with the status left unchanged.
        onChatDataResponse?.let {
            Log.w(TAG, "passing ChatDataRequest results")
            it(chatDataRequest)
        }

        // Runs after the listener has seen the response, so the history reaches it before the
        // chat-start state change.
        chatDataRequest.postRequestExec?.invoke()

        // Cleared last, so any request made during the callbacks above is rejected as
        // CanceledBusy.
        this.chatDataRequest = null
    }

    private fun assessChatDataRequestStatus(chatDataRequest: ChatDataRequest) {
        // The order of the checks matters. A UserRequest after the start has been fetched is
        // CanceledRedundant even while another request is pending. An inactive chat may still load
        // when the client is Configured or ReadOnly, which are the states
        // existingChatSessionConfigured runs from.
        chatDataRequest.requestStatus = when {
            chatDataRequest.reason == ChatDataRequest.RequestReason.UserRequest
                    && fetchedChatStart -> ChatDataRequest.RequestStatus.CanceledRedundant

            this.chatDataRequest != null -> ChatDataRequest.RequestStatus.CanceledBusy

            !isActive
                    && client.currentState !is MessagingClient.State.Configured
                    && client.currentState !is MessagingClient.State.ReadOnly -> ChatDataRequest.RequestStatus.CanceledInactive

            else -> ChatDataRequest.RequestStatus.CanLoad
        }
    }

    internal fun onStateChanged(stateChange: StateChange) {
        // A ReadOnly client loads history only when it comes from Connected or Reconnecting;
        // states that are not handled are only logged.
        when (val newState = stateChange.newState) {
            is MessagingClient.State.Connected -> {
                chatState++ // Prepared to Started & Reconnecting to Reconnected
            }

            is MessagingClient.State.Configured -> chatConfigured(newState)

            is MessagingClient.State.ReadOnly -> {
                if (  stateChange.oldState == MessagingClient.State.Connected
                   || stateChange.oldState == MessagingClient.State.Reconnecting) {
                    existingChatSessionConfigured()
                }
            }

            is MessagingClient.State.Reconnecting -> chatState.set("Reconnecting")

            is MessagingClient.State.Closing -> {
                // A closing reason already recorded is kept. For example, Closed with
                // SessionLimitReached becomes Ending with SessionLimitReached, while a disconnect
                // from Started becomes Ending with Visitor.
                if (chatState.chatState.state != "Closed" && chatState.chatState.state != "Ending") setState("Ending", EndedReason.Visitor)
                else setState("Ending", chatState.chatState.data)
            }

            is MessagingClient.State.Closed -> {
                // Closed right after Closing keeps the recorded reason; any other route is
                // reported as Disconnected.
                when (stateChange.oldState) {
                    is MessagingClient.State.Closing ->
                        setState("Ended", chatState.chatState.data)
                    else -> setState("Ended", EndedReason.Disconnected)
                }
            }

            is MessagingClient.State.Error -> handleClientError(newState)
            else -> Log.i(TAG, "onStateChanged: >>> Unhandled state ${newState::class.simpleName}")
        }
    }

    private fun existingChatSessionConfigured() {
        // The request reason depends on whether the chat is reconnecting. If produceChatData
        // refuses the request, the chat starts at once, so it starts whether or not history can
        // load.
        val requestReason = if (chatState.contains("Reconnecting")) ChatDataRequest.RequestReason.ReconnectionRequest else ChatDataRequest.RequestReason.InitialRequest
        val chatDataRequest = ChatDataRequest(requestReason)
        chatDataRequest.postRequestExec = { onChatStart(false, false) }
        if (produceChatData(chatDataRequest).not())
            onChatStart(false, false)
    }

    private fun chatConfigured(newState: MessagingClient.State.Configured) {
        when {
            // A Configured client that is not connected makes the chat Unavailable, without
            // history or a start.
            newState.connected.not() -> {
                Log.e(TAG, "Messaging client is configured but with invalid state: not connected")
                chatState.set(StateData("Unavailable"))
            }

            newState.newSession -> newChatSessionConfigured()

            else -> existingChatSessionConfigured()
        }
    }

    private fun newChatSessionConfigured() {
        fetchedChatStart = true
        // With autostart enabled, the chat waits for the ConversationAutostart event until the
        // timeout. When settings are missing or the feature is off, the chat starts immediately.
        messengerSettings?.takeIf { it.isEnabled("ConversationAutostart") == true }?.run {
            conversationAutostartTimerJob = coroutineScope.launch {
                delay(conversationAutostartTimeout)
                Log.w(TAG, "Conversation autostart failed due to Timeout")
                handleConversationAutostartError()
            }
        } ?: run {
            onChatStart(true, false)
        }
    }

    internal fun onChatStart(isNewSession: Boolean, isAutoStartSession: Boolean, isResumed: Boolean = false) {
        // A new or resumed session is always Started; an existing session steps to the state given
        // by chatState.incNextState().
        val state = if (!isNewSession && !isResumed) chatState.incNextState() else "Started"
        (messengerSettings as MessengerSettings).setFileAttachmentProfile(client.fileAttachmentProfile)
        val started = StateEventData.Started(isNewSession, isAutoStartSession, isResumed)
        // The state is set before transit resumes, so queuedOutgoingMessageReady sees an active
        // chat when the queue releases waiting messages.
        chatState.set(StateData(state, started))
        Log.i(TAG, "onChatStart: configured chat. starting queue handling, chatState: $chatState")
        delayedAttachmentProcess()
        delayedDetachmentProcess()
        resumeMessagesTransit()
    }

    internal fun onChatDataRequestFailure(requestStatus: ChatDataRequest.RequestStatus) {
        Log.w(TAG, "onChatDataRequestFailure: ChatDataRequest failed due to $requestStatus")
        chatListener?.onError(NRError(errorCode = "data_load_error",
            description = InternalError.DataLoadError.format(requestStatus.toString())))
        // Marks the pending request, if any, before the empty history event. With
        // HistoryFetchFailure, handleHistoryMessages still starts the chat through its post
        // action.
        chatDataRequest?.requestStatus = requestStatus
        handleHistoryMessages()
    }

    internal fun queuedOutgoingMessageReady(outgoingMessage: OutgoingMessage) {
        try {
            // When the chat is not active, the method returns without sending or changing the
            // message status.
            if (clientIfActive() != null) {
                // -1: in transit, not yet displayed
                outgoingMessage.status = -1
                chatListener?.messageStatusChanged(outgoingMessage.message, -1)

                messagesQueue.countDown(-1)

                messageSendScheduler.schedule {
                    sendMessageToClient(outgoingMessage)
                }
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Post message failed for message: ${outgoingMessage.id} due to ${e.message}")
            // When the client is in an Error state, the message is failed as SendFailure;
            // otherwise the queue is resumed so the message is offered again.
            if (client.currentState is MessagingClient.State.Error) outgoingMessage.failMessage(OutgoingMessage.SendFailure)
            else {
                Log.w(TAG, "onMessageReady: message failed. Trying to resume and call again. message: ${outgoingMessage.message.text.log(30)}")
                messagesQueue.resume()
            }
        }
    }

    private fun callPrepareIfReadonly() {
        // prepare() runs again only for a read-only client; other states do nothing.
        if (client.currentState == MessagingClient.State.ReadOnly) prepare(account)
    }

}
