/*
 * Runs one asynchronous chat over a STOMP client. prepare builds AsyncDetails from the account,
 * start fetches the remote configuration and connects, and the client's callbacks then drive the
 * subscription, the start-chat handshake, history retrieval and shutdown. Outgoing messages pass
 * through a MessageSendingManager, whose removal callback sends each one to an ack handler or a
 * failure handler. Incoming frames are parsed, held in the manager while start-chat or get-history
 * is pending, and then dispatched by type. A BoldChatState field tracks the lifecycle and selects
 * the listener callbacks. A ReentrantLock serializes live messages and history flushes.
 */
package com.daldario.cloud.integration.async

import com.daldario.cloud.integration.async.core.UserInfo
import com.daldario.cloud.integration.core.SessionInfo
import android.util.Log
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.core.utils.isNullOr
import com.daldario.cloud.core.utils.lazyM
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.async.core.AsyncConfigResponse
import com.daldario.cloud.integration.async.core.AsyncDetails
import com.daldario.cloud.integration.async.core.AsyncListener
import com.daldario.cloud.integration.async.core.AsyncMessage
import com.daldario.cloud.integration.async.core.Content
import com.daldario.cloud.integration.async.core.DisconnectReason
import com.daldario.cloud.integration.async.core.IStompClient
import com.daldario.cloud.integration.async.core.IncomingContent
import com.daldario.cloud.integration.async.core.IncomingMessage
import com.daldario.cloud.integration.async.core.Message
import com.daldario.cloud.integration.async.core.MessageType
import com.daldario.cloud.integration.async.core.StompClientListener
import com.daldario.cloud.integration.async.core.UserContent
import com.daldario.cloud.integration.async.core.UserMessage
import com.daldario.cloud.integration.async.core.errorMsg
import com.daldario.cloud.integration.async.core.finishChatMsg
import com.daldario.cloud.integration.async.core.conversationMsg
import com.daldario.cloud.integration.async.core.getHistoryAckMsg
import com.daldario.cloud.integration.async.core.getHistoryMsg
import com.daldario.cloud.integration.async.core.historyMsg
import com.daldario.cloud.integration.async.core.messageMsg
import com.daldario.cloud.integration.async.core.startChatMsg
import com.daldario.cloud.integration.async.stompclient.okhttpstompclient.implementation.StompClient
import com.daldario.cloud.integration.bold.ApiFactory
import com.daldario.cloud.integration.bold.core.BoldChatState
import com.daldario.cloud.integration.bold.visitorapi.AccessKey
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.bold.visitorapi.PersonType
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import com.daldario.cloud.integration.utils.Chatter
import com.daldario.cloud.integration.utils.EndpointConfig
import com.daldario.cloud.integration.utils.Typer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * a few SessionInfo extension properties.
 */

var SessionInfo.applicationId: String
    get() = getConfiguration("applicationId") as String? ?: ""
    set(value) = addConfigurations("applicationId" to value)

/**
 * Builds a fresh UserInfo on every read from id and the extra-data keys, and the setter writes the
 * same keys. Changing a field on a returned object alone therefore stores nothing.
 */
var SessionInfo.userInfo: UserInfo
    get() = UserInfo(id).apply {
        firstName = getExtraData("first_name") as String?
        lastName = getExtraData("last_name") as String?
        email = getExtraData("email") as String?
        phoneNumber = getExtraData("phone") as String?
        countryAbbrev = getExtraData("countryAbbrev") as String?
        profilePic = getExtraData("profilePic") as String?
    }
    set(value) {
        id = value.userId
        addExtraData(
                "first_name" to value.firstName,
                "last_name" to value.lastName,
                "email" to value.email,
                "phone" to value.phoneNumber,
                "countryAbbrev" to value.countryAbbrev,
                "profilePic" to value.profilePic
        )
    }

var SessionInfo.lastReceivedMessageId: String?
    get() = getConfiguration("lastReceivedMessageId") as String?
    set(value) = addConfigurations("lastReceivedMessageId" to value)

var SessionInfo.senderId: Long?
	get() = getConfiguration("senderId") as Long?
	set(value) = addConfigurations("senderId" to value)

/**
 * Read-only here. When it is null, createAsyncDetails falls back to starting a new chat only if no
 * senderId is stored.
 */
val SessionInfo.shouldStartNewChat: Boolean?
    get() = getConfiguration("shouldStartNewChat") as Boolean?

private const val TAG = "AsyncSession"

/**
 * prepare must run before start, send or connect, because account and asyncDetails are lateinit
 * and are read on almost every path. The session registers itself as the STOMP listener on
 * construction, so every connection event returns through the overrides below.
 */
internal class AsyncSession(
    private val stompClient: IStompClient,
    override var configurationLoadStrategy: ConfigurationLoadStrategy = ConfigurationLoadStrategy.Default()
) : StompClientListener, AsyncEngine {
    override lateinit var account: AsyncAccount
        private set
    override lateinit var asyncDetails: AsyncDetails
    override var chatListener: AsyncListener? = null
    /**
     * This suspending transform turns the prepared details into configured ones. It defaults to
     * defaultAsyncDetailsFetcher and, as an internal var, can be replaced before start.
     */
    internal var asyncDetailsFetch by lazyM { defaultAsyncDetailsFetcher }
    private val coScope = IOScope()
    /**
     * start sets InitialLoading, onCreated sets Created, onChatStarted sets ChatActive, and
     * onConnected turns ChatActive into Reconnecting. end and onDisconnected lead to ChatEnding or
     * Finished. Finished blocks connect, onConnected and end.
     */
    private var state: BoldChatState = BoldChatState.Idle
    /**
     * Started when get-history is acked. While it is active, incoming frames stay queued. If it
     * fires, the queue is flushed without history.
     */
    private var missedFetchTimeout: Job? = null
    private var lastChatter: Chatter? = null
    /**
     * Keeps a live agent message from interleaving with a history flush.
     */
    private val syncLock = ReentrantLock()

    init {
        stompClient.setListener(this)
    }

    override fun prepare(accountInfo: AsyncAccount) {
        account = accountInfo
        asyncDetails = with(AsyncAccount) { account.createAsyncDetails() }
    }

    /**
     * Clearing first drops messages left from an earlier run and lets the next operator be
     * reported again.
     */
    override fun start() {
        state = BoldChatState.InitialLoading

        clearPreviousData()
        fetchAsyncConfig()
    }

    /**
     * asyncDetails is replaced by the fetched result before the listener receives the branding and
     * the socket connects. A failed fetch never connects.
     */
    private fun fetchAsyncConfig() = coScope.launch {
        try {
            asyncDetails = asyncDetailsFetch(asyncDetails)
            chatListener?.onConfiguration(ChatSettings(asyncDetails.brandings))
            connect()
        } catch (e: ErrorException) {
            // A non-numeric error code becomes -101. A 503, which the default fetcher uses for
            // every failure, is reported as ServiceUnavailable, and any other code as Error.
            // error() also moves the state to Error.
            val code = e.error.errorCode.toIntOrNull() ?: -101
            error(
                code,
                e.error.description ?: e.error.reason,
                if (code == 503) UnavailableReason.ServiceUnavailable else UnavailableReason.Error
            )
        }
    }

    /**
     * Messages the manager removes come back here. A non-null error routes the message to
     * handleFailedMessage, and otherwise it goes to onMessageAcked with the response, if there is
     * one.
     */
    private val messageManager = MessageSendingManager().apply {
        onMessageRemoved = { orig, response, err ->
            if (err != null) {
                Log.e(TAG, """Message "${orig.type}" was not acknowledged or error""")
                handleFailedMessage(orig, response, err)
            } else onMessageAcked(orig, response)
        }
        // When the socket is down, the payload is failed at once instead of being sent.
        post = { asyncMessage, destination ->
            if (stompClient.isConnected)
                stompClient.send(destination, asyncMessage.toString(), asyncMessage.id)
            else handleFailedMessage(asyncMessage.payload, null, "stomp client is not connected")
        }
    }

    /**
     * Passing changeState = null reports the error without touching state.
     */
    fun error(
        code: Int = 0,
        message: String? = null,
        data: Any? = null,
        changeState: BoldChatState? = BoldChatState.Error
    ) {
        changeState?.apply { state = this }
        chatListener?.error(code, message, data)
    }

    /**
     * After the session reaches Finished this does nothing, so the socket cannot be reopened.
     */
    fun connect() {
        (if (state == BoldChatState.Finished) null else stompClient)
            ?.connect(asyncDetails.stompEndpoint, asyncDetails.ackTimeout, HeartBeat)
    }

    /**
     * senderId as it was before the latest onConnected. It is null when no sender id existed then,
     * which makes fetchMissed skip the history request.
     */
    private var previousSenderId: Long? = null
    private var senderId: Long?
        get() = asyncDetails.senderId
        set(value) {
            asyncDetails.senderId = value
        }

    /**
     * Example: previous id 1700 and a new senderId 1800. The session subscribes to topic "1700",
     * sends get-history as sender 1700, and unsubscribes when the callback runs. When both ids are
     * 1700, no extra subscription is made.
     */
    override fun fetchMissed() {
        Log.d(TAG, "fetchMissed: previousSenderId = $previousSenderId")
        // Setting previousSenderId to the current sender means a second call in the same
        // connection asks for the current id's history.
        previousSenderId?.also { prevSenderId ->
            previousSenderId = senderId

            var prevSenderTopic: String? = null
            // True when there is no current sender or it differs from the previous one. The !=
            // false comparison turns a null senderId into true.
            if (senderId?.run { prevSenderId != this } != false) {
                Log.d(
                    TAG,
                    "@@@@@@@@@ fetchMissed: subscribing to previous sender = $prevSenderId"
                )
                prevSenderTopic = prevSenderId.toString()
                stompClient.subscribe(prevSenderTopic, prevSenderTopic)
            }
            // A missing id becomes "", and the check below also maps "0" to "", so both are sent
            // as an empty lastReceivedId.
            val lastReceivedId = asyncDetails.lastReceivedId ?: ""
            Log.d(
                TAG,
                "@@@@@@@@@ fetchMissed: call 'get-history', with lastReceivedId = $lastReceivedId"
            )

            // This callback replaces itself. The first call drops the temporary topic and reports
            // the count, and a positive count installs a one-shot reporter. Example: 3 queued
            // messages give onMissedFetched(3) before delivery and onMissedFetched(0) after it,
            // while an empty queue gives a single 0.
            onMissedFetched = {
                prevSenderTopic?.also { stompClient.unsubscribe(it, it) }
                chatListener?.onMissedFetched(it)
                onMissedFetched = if (it > 0) ({ chatListener?.onMissedFetched(it);onMissedFetched = null }) else null
            }
            // get-history goes through the internal send into the manager, so isHistoryFetching
            // holds incoming frames while the request is pending.
            send(
                AsyncMessage(
                    asyncDetails.appId,
                    prepareMessage(getHistoryMsg).apply {
                        (content as UserContent).lastReceivedId =
                            if (lastReceivedId == "0") "" else lastReceivedId
                    },
                    prevSenderId.toString()
                ),
                asyncDetails.outgoingChannel
            )
        } ?: let {
            // With no previous sender there is no history to request, so the queue is flushed at
            // once.
            onMissedFetched = { chatListener?.onMissedFetched(it) }
            onMissedFetched()
        }
    }

    /**
     * Frames that Gson cannot parse are logged and dropped. Parsed frames keep their topic for the
     * targeting checks.
     */
    @Synchronized
    override fun onMessage(targetTopic: String?, message: String) {
        try {
            Gson().fromJson(message, IncomingMessage::class.java).apply {
                this.targetTopic = targetTopic
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "!!! failed to parse incoming message: $message")
            null
        }?.also { handleIncomingMessage(it) }
    }

    private fun isHistoryFetching(): Boolean =
        messageManager.get(getHistoryMsg)?.let { true }
            ?: missedFetchTimeout?.isActive == true

    /**
     * While start-chat or get-history is pending, the frame is offered to the manager first. A
     * frame carrying responseTo is then passed to the manager as a response. A null from either
     * call stops handling here.
     */
    private fun handleIncomingMessage(aMessage: IncomingMessage) {
        val isTargeted = isTargetedToSender(aMessage)
        Log.v(
            TAG,
            "handelMessage: $aMessage current sender $senderId, isTargeted = $isTargeted, state = $state"
        )
        (if ((isHistoryFetching() || messageManager.get(startChatMsg) != null)) {
            messageManager.add(aMessage)
        } else aMessage)?.run { if (responseTo != null) messageManager.onMessage(this) else this }
            ?.also { handleRetainedMessage(it) }
    }

    private fun handleRetainedMessage(retainedMessage: IncomingMessage) {
        when (retainedMessage.type) {
            messageMsg ->
                handleReceivedMessage(retainedMessage.id, retainedMessage.content)
            finishChatMsg -> {
                Log.d(
                    TAG,
                    "got finish-chat message: targetTopic = ${retainedMessage.targetTopic} senderId = $senderId"
                )
                // A finish-chat on another topic, such as a previous sender subscribed during
                // fetchMissed, does not end the current chat.
                if (isTargetedToSender(retainedMessage) && messageManager.get(startChatMsg) == null) {
                    // while the start-chat message is still waiting for its response,
                    // the finish-chat message is not accepted
                    Log.i(TAG, "FinishChatMsg: agent has ended the chat")
                    disconnect(1000, "agent")
                }
            }
            historyMsg ->
                handleHistoryResponse(retainedMessage.content)
            errorMsg -> {
                Log.e(TAG, "!!! Got an error ${retainedMessage.content}")
            }
            else -> Log.w(TAG, "handleRetainedMessage: !!! no retained action available for retainedMessage: $retainedMessage")
        }
    }

    /**
     * If get-history is still tracked, a synthetic get-history-ack whose responseTo is the request
     * id settles it, and then the messages are processed. Otherwise the response is used only
     * while its timeout job has not completed.
     */
    private fun handleHistoryResponse(response: IncomingContent) {
        when {
            messageManager.get(getHistoryMsg) != null -> {
                val historyAckMsg = IncomingMessage(getHistoryAckMsg, IncomingContent())
                historyAckMsg.responseTo = messageManager.get(getHistoryMsg)!!.message.id
                messageManager.onMessage(historyAckMsg)
                onHistory(response.messages)
            }
            dismissHistoryResponse() -> {
                Log.w(TAG, "### received history response but was timedout and canceled")
                // the history response is ignored
            }
            else -> {
                onHistory(response.messages)
            }
        }
    }

    private fun isTargetedToSender(aMessage: IncomingMessage) =
        aMessage.targetTopic == senderId.toString()

    /**
     * content must be an IncomingContent, or the cast throws. operatorChanged fires only when the
     * Typer differs from lastChatter, so the same agent is reported once.
     */
    private fun handleOperatorUpdate(content: Content) {
        val incomingContent = content as IncomingContent
        Typer(PersonType.Operator, incomingContent.agentName ?: "").apply {
            incomingContent.agentThumbnailUrl?.also { imageURL = it }
        }.also {
            if (lastChatter?.areEquals(it) != true) {
                lastChatter = it
                chatListener?.operatorChanged(it)
            }
        }
    }

    /**
     * Under syncLock, this resumes the delayed start-chat in the manager and delivers the text
     * tagged AsyncScope. It then advances lastReceivedId and the operator from the same content.
     */
    private fun handleReceivedMessage(messageId: String, content: IncomingContent) {
        Log.i(TAG, "Received a message $messageId from live agent")
        syncLock.withLock {
            Log.d(TAG, "*** handleReceivedMessage: running under locked syncLock !")
            messageManager.resumeDelayed(startChatMsg)

            if (chatListener != null) {
                chatListener!!.messageArrived(
                    IncomingStatement(
                        content.text ?: "",
                        content.timestamp,
                        StatementScope.AsyncScope
                    ).apply {
                        sId = messageId
                    }
                )
            }
            updateLastReceivedId(content.messageId)
            handleOperatorUpdate(content)
        }
        Log.d(TAG, "*** handleReceivedMessage: syncLock unlocked")
    }

    /**
     * The timeout is cancelled and cleared first so it cannot flush a second time. The contents
     * then go to the manager's addAll, and everything is flushed.
     */
    private fun onHistory(messages: ArrayList<IncomingContent>?) {
        Log.v(TAG, "onHistory:  received history response")
        syncLock.withLock {
            Log.d(TAG, "*** onHistory: running under locked syncLock")
            missedFetchTimeout?.cancel()
            missedFetchTimeout = null

            messages?.also {
                Log.d(TAG, "Received ${it.size} agent messages in history")
                messageManager.addAll(it)
            }

            onMissedFetched()
        }
        Log.d(TAG, "*** onHistory: syncLock unlocked")
    }

    // true when no history request is pending, or when its response timeout has already completed
    private fun dismissHistoryResponse(): Boolean =
        (missedFetchTimeout != null || messageManager.get(getHistoryMsg) != null).run {
            // This is reached only when no get-history is pending, so it reduces to whether the
            // timeout job exists and has completed. A fired timeout means the late history is
            // dropped.
            if (this) {
                missedFetchTimeout?.isCompleted == true
            } else true
        }

    private var onMissedFetched: ((count: Int) -> Unit)? = null

    /**
     * Called from onHistory, from the history timeout and from a failed get-history. The count is
     * reported before delivery, and the 0 call marks the end.
     */
    @Synchronized
    private fun onMissedFetched() {
        messageManager.incoming.count.also {
            if (it > 0) onMissedFetched?.invoke(it)
        }
        processAutoFlowMessages()
        onMissedFetched?.invoke(0)
    }

    /**
     * Queued message frames are delivered in queue order, and other types go to
     * handleRetainedMessage. lastReceivedId and the operator are updated once, from the last frame
     * that has a messageId.
     */
    private fun processAutoFlowMessages() {
        var lastAgentMessageIdx = -1
        messageManager.incoming.forEachIndexed { idx, msg ->
            if (msg.type == messageMsg) {
                if (chatListener != null) {
                    chatListener!!.messageArrived(
                        IncomingStatement(
                            msg.content.text ?: "",
                            msg.content.timestamp
                        ).apply { sId = msg.id }
                    )
                }
                // check if agent's
                if ((msg.content.messageId) != null) lastAgentMessageIdx = idx
            } else {
                handleRetainedMessage(msg)
            }
        }
        (lastAgentMessageIdx.run {
            // The index is -1 when no frame had a messageId. This relies on get returning null for
            // that index, so nothing is updated.
            messageManager.incoming[this]?.content as? IncomingContent
        })?.also {
            updateLastReceivedId(it.messageId)
            handleOperatorUpdate(it)
        }
        messageManager.incoming.clear()
    }

    /**
     * Null ids are ignored. Each update goes to asyncDetails and to the listener.
     */
    private fun updateLastReceivedId(id: String?) {
        id?.also {
            Log.v(TAG, "updateLastReceivedId: sending lastReceivedMessage update $id")
            asyncDetails.lastReceivedId = it
            chatListener?.lastReceivedIdUpdate(it)
        }
    }

    /**
     * An acked get-history starts the history timeout, an acked start-chat goes to onStartChatAck,
     * and an acked finish-chat closes with 1000.
     */
    private fun onMessageAcked(message: Message<*>, ackMessage: IncomingMessage?) {
        when (message.type) {
            getHistoryMsg -> onPendingHistoryResponse()
            startChatMsg -> onStartChatAck(ackMessage)
            finishChatMsg -> disconnect(1000, "user")
            conversationMsg -> if (chatListener != null) {
                chatListener!!.messageStatusChanged(
                    OutgoingStatement(
                        message.content.text ?: "",
                        message.content.timestamp
                    ).apply {
                        // The id echoed in responseTo is preferred, with the local id as the
                        // fallback. Status 1 is passed for every acked conversation message.
                        sId = ackMessage?.responseTo ?: message.id
                    },
                    1
                )
            }
        }

    }

    /**
     * Called both for unacked messages and for frames that post could not send.
     */
    private fun handleFailedMessage(message: Message<*>, ackMessage: Message<*>?, error: String) {
        when (message.type) {
            startChatMsg -> {
                Log.e(
                    TAG,
                    "!!! start-chat message failure: $error. disconnecting stomp connection."
                )

                state = BoldChatState.ChatInactive
                chatListener?.error(
                    503,
                    error,
                    UnavailableReason.NoConnection
                )

                // 4000 is not 1000, so disconnect does not unsubscribe the sender topic.
                disconnect(4000, "canceled due to start timeout")
            }
            finishChatMsg -> {
                Log.e(
                    TAG,
                    "!!! finish-chat message failure: $error. disconnecting stomp connection."
                )
                disconnect(1000, "finish not acked")
            }
            conversationMsg -> {
                Log.e(TAG, "!!! failed to deliver message ${message.id}")
                chatListener?.error(
                    -104,
                    error,
                    message.content
                )
            }
            // Held live frames are still delivered when history fails.
            getHistoryMsg -> {
                onMissedFetched()
            }
        }
    }

    /**
     * Only a normal 1000 close unsubscribes the sender topic first.
     */
    fun disconnect(wsStatus: Int, error: String?) {
        if (wsStatus == 1000) {
            unsubscribe()
        }
        stompClient.disconnect(wsStatus, error)
    }

    private fun unsubscribe() {
        senderId?.toString()?.also { stompClient.unsubscribe(it, it) }
    }

    /**
     * The job keeps isHistoryFetching true, so live frames stay queued. If no history arrives
     * within ackTimeout milliseconds, the queue is flushed anyway.
     */
    private fun onPendingHistoryResponse() {
        Log.v(TAG, "Received 'get-history-ack': Setting timeout on 'history' response")

        missedFetchTimeout = coScope.launch {
            delay(asyncDetails.ackTimeout)
            Log.w(TAG, "## history response timedout!")
            onMissedFetched()
        }
    }

    /**
     * The fallback runs when the isNullOr call yields null, which the log describes as a closed
     * previous chat. It forces a new chat and re-enters onConnected, which creates a new senderId
     * and sends a fresh start-chat.
     */
    private fun onStartChatAck(ackMessage: IncomingMessage?) {
        Log.v(
            TAG,
            "onStartChatAck: start-ack status " + (ackMessage?.content?.status ?: "ack null")
        )
        ackMessage.isNullOr({ it.content.status != "closed" }) {
            onChatStarted()
        } ?: run {
            Log.d(
                TAG,
                "onStartChatAck: can't connect to a previous chat, was closed. state = $state"
            )
            // Keeping Reconnecting makes onChatStarted report chatReconnected.
            if (state != BoldChatState.Reconnecting) state = BoldChatState.Created
            asyncDetails.shouldStartNewChat = true
            onConnected()
        }
    }

    private fun onChatStarted() {
        val newState = BoldChatState.ChatActive
        Log.v(
            TAG,
            "onChatStarted: with session state = $state, changing to $newState"
        )

        // Outgoing messages resume only once the chat is confirmed, and end pauses them again.
        messageManager.outgoing.resume()
        when (state) {
            BoldChatState.Reconnecting -> chatListener?.chatReconnected()
            else -> chatListener?.chatStarted()
        }

        // The state is set after the callbacks, so isActive is still false inside them.
        state = newState
    }

    /**
     * Errors are mapped without changing state. "Disconnected" gives -105, pauses the manager and
     * cancels the history timeout. Other reasons give -101 while connected, or 503 with
     * UnavailableReason.Error when not connected.
     */
    override fun onError(reason: String, message: String) {
        Log.d(TAG, "onError: reason: $reason, message: \"$message\"")
        (if (reason == "Disconnected") {
            missedFetchTimeout?.cancel()
            messageManager.pause()
            Pair(-105, reason)
        } else {
            if (stompClient.isConnected) Pair(-101, null)
            else Pair(503, UnavailableReason.Error)
        }).also { (code, details) -> chatListener?.error(code, message, details) }
    }

    override fun onCreated() {
        Log.d(TAG, "socket was created")
        state = BoldChatState.Created
        chatListener?.chatCreated()
    }

    private fun clearPreviousData() {
        Log.v(TAG, "clearPreviousData:  state = $state")
        messageManager.incoming.clear()
        lastChatter = null
    }

    override fun onConnected() {
        Log.i(TAG, "onConnected: Connection established to the stomp. state = $state")

        messageManager.incoming.resume()

        // A drop during an active chat becomes Reconnecting, and a Finished session ignores the
        // connection.
        when (state) {
            BoldChatState.ChatActive -> state = BoldChatState.Reconnecting
            BoldChatState.Finished -> return
            else -> {
            }
        }

        // Example: a stored senderId of 1700 with shouldStartNewChat true gives previousSenderId
        // 1700 and a new senderId from the synced clock. With false, both stay 1700.
        previousSenderId = senderId
        if (senderId == null || asyncDetails.shouldStartNewChat) {
            senderId = SystemUtil.syncedCurrentTimeMillis()
        }

        senderId.toString().also {
            stompClient.subscribe(it, it)
        }

        // start-chat bypasses the manager's queue through its send.
        messageManager.activate()
        sendSpecialMsg(startChatMsg, asyncDetails.ackTimeout)
    }

    /**
     * Clearing shouldStartNewChat keeps the current senderId and its topic.
     */
    override fun onReconnected() {
        Log.i(TAG, "onReconnected: continue restarting connection flow. state = $state")
        asyncDetails.shouldStartNewChat = false
        onConnected()
    }

    /**
     * Finished maps to App, ChatEnding maps to Visitor, and any other state uses the socket's own
     * reason. The state then becomes Finished, so connect is a no-op.
     */
    override fun onDisconnected(reason: DisconnectReason) {
        Log.i(
            TAG,
            "StompClient disconnected due to: ${reason.reason}"
        )

        (when (state) {
            BoldChatState.Finished -> EndedReason.App
            BoldChatState.ChatEnding -> EndedReason.Visitor
            else -> reason.endedReason()
        }).also { endedReason ->
            state = BoldChatState.Finished
            chatListener?.chatEnded(endedReason)
        }
    }

    override val isActive: Boolean get() =
        state == BoldChatState.ChatActive && stompClient.isConnected

    /**
     * Example: end(false) while connected sets ChatEnding and sends finish-chat expecting an ack
     * within ackTimeout. end(true) sets Finished and sends it with timeout 0 and no ack.
     */
    override fun end(forceClose: Boolean) {
        Log.d(
            TAG,
            "end($forceClose), state = $state, stompClient.isConnected = ${stompClient.isConnected}"
        )
        if (state == BoldChatState.Finished) return

        state = if (forceClose) BoldChatState.Finished else BoldChatState.ChatEnding
        messageManager.outgoing.pause()

        if (stompClient.isConnected) {
            sendSpecialMsg(
                finishChatMsg,
                if (forceClose) 0 else asyncDetails.ackTimeout,
                !forceClose
            )
        } else {
            // A graceful end without a socket reports EndedReason.Visitor through onDisconnected.
            // A forced end only leaves the state Finished and sends no chatEnded.
            if (forceClose) state = BoldChatState.Finished
            else onDisconnected(
                DisconnectReason(
                    1000,
                    DisconnectReason.create(1000, "user").reason
                )
            )
        }
    }

    private fun sendSpecialMsg(type: MessageType, timeout: Long = asyncDetails.ackTimeout, expectAck: Boolean = true) {
        send(
            prepareMessage(type, timestamp = SystemUtil.generateTimestamp()),
            timeout,
            expectAck = expectAck
        )
    }

    private fun send(
        message: Message<*>,
        timeout: Long = asyncDetails.ackTimeout,
        retries: Int = 1,
        expectAck: Boolean = true
    ) {
        send(
            AsyncMessage(asyncDetails.appId, message, senderId.toString()),
            asyncDetails.outgoingChannel,
            timeout,
            retries,
            expectAck
        )
    }

    /**
     * A supplied id overrides the content's messageId. The !! throws if the id is still null.
     */
    private fun prepareMessage(
        type: MessageType,
        id: String? = null,
        text: String? = null,
        timestamp: Long = SystemUtil.syncedCurrentTimeMillis()
    ): UserMessage {
        val content = UserContent(text, timestamp, userInfo = asyncDetails.userInfo).apply {
            id?.also { messageId = it }
        }
        return UserMessage(type, content.messageId!!, content)
    }

    /**
     * User text is sent with retries 3, while other sends default to 1.
     */
    override fun send(messageId: String?, timestamp: Long, message: String) {
        Log.d(TAG, "got message from user. active state = ${isActive}")

        prepareMessage(
            conversationMsg,
            messageId,
            message,
            timestamp
        ).also { msg ->
            send(
                msg,
                retries = 3
            )
        }
    }

    /**
     * conversation and get-history messages go to the manager's add, and start-chat and
     * finish-chat go to its send. Any other type is neither queued nor sent.
     */
    internal fun send(
        asyncMessage: AsyncMessage<*>,
        destination: String?,
        timeout: Long = asyncDetails.ackTimeout,
        retries: Int = 1,
        expectAck: Boolean = true
    ) {
        asyncMessage.payload.type.also { type ->
            when (type) {
                conversationMsg, getHistoryMsg ->
                    messageManager.add(
                        MessageJobData(asyncMessage, destination, timeout, retries, expectAck)
                    )
                startChatMsg, finishChatMsg -> {
                    Log.v(TAG, "sending message ${asyncMessage.messageType} over parallel")
                    messageManager.send(
                        MessageJobData(asyncMessage, destination, timeout, retries, expectAck)
                    )
                }
            }
        }
    }

    /**
     * The listener is cleared first, so teardown fires no callbacks. The sender topic is
     * unsubscribed only while connected.
     */
    override fun destruct() {
        Log.v(TAG, "destruct:")
        chatListener = null
        if (stompClient.isConnected) {
            unsubscribe()
        }
        stompClient.release()
        messageManager.clear()

        missedFetchTimeout?.cancel()
        onMissedFetched = null
    }

    companion object {
        private val HeartBeat: Pair<Long, Long> = StompClient.defaultHeartBeat
        /**
         * Turns the callback-based DataManager fetch into a suspend call. It resumes with the same
         * details after update(config), or throws ErrorException with a 503 NRError.
         */
        internal val defaultAsyncDetailsFetcher: suspend AsyncDetails.() -> AsyncDetails =
            {
                val details = this
                suspendCoroutine { continuation ->
                    val request = createRequest(details)
                    request.error?.also { continuation.resumeWithException(ErrorException(it)) }
                        ?: request.data?.also { httpRequest ->
                            DataManager.getInstance().fetchData(httpRequest, object : OnDataResponse<AsyncConfigResponse> {
                                override fun onResponse(response: Response<AsyncConfigResponse>) {
                                    response.error?.also { onError(it) } ?: response.data?.also { config ->
                                        details.takeIf {
                                            // A result counts as success only with status
                                            // "success" and a stompUrl. Anything else becomes a
                                            // 503 carrying the server's error or a missing-URL
                                            // message.
                                            config.status == "success" && config.stompUrl != null
                                        }?.also {
                                            Log.d(TAG, "Stomp config received successfully")
                                            it.update(config)
                                            continuation.resume(it)
                                        } ?: onError(
                                            NRError(
                                                "503",
                                                config.error ?: """Missing "Stomp url" """.trimIndent()
                                            )
                                        )
                                    }
                                }

                                override fun onError(error: NRError) {
                                    Log.e(TAG, "Error while receiving stomp config: $error")
                                    val e = NRError("503", error.description ?: error.reason)
                                    continuation.resumeWithException(ErrorException(e))
                                }

                                override fun getType(): Type {
                                    return AsyncConfigResponse::class.java
                                }
                            })
                        }
                }
            }

        /**
         * The key is parsed into a deployment id and an alias. A deployment id of 0 returns an
         * error instead of a request. The alias, or "" when absent, forms the endpoint together
         * with domainPostfix.
         */
        fun createRequest(asyncDetails: AsyncDetails): DataStructure<HttpRequest> =
            AccessKey.parseKey(asyncDetails.apiKey).let { (deploymentId, alias) ->
                when (deploymentId) {
                    0L -> DataStructure<HttpRequest>(error = NRError("503", "malformed_access_key_error"))
                    else -> DataStructure(
                        ApiFactory.createGetAsyncConfigRequest(
                            deploymentId,
                            asyncDetails.apiKey,
                            EndpointConfig(
                                alias ?: "",
                                asyncDetails.domainPostfix
                            ),
                            asyncDetails.language
                        )
                    )
                }
            }
    }

}
