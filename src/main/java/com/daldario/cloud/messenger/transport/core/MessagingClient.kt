package com.daldario.cloud.messenger.transport.core

import com.daldario.cloud.messenger.transport.core.events.Event

/**
 * A messaging session with one deployment: connects over a web socket, sends and receives
 * conversation messages, attachments and events.
 *
 * Calls that need a configured session throw [IllegalStateException] in any other state.
 */
interface MessagingClient {

    sealed class State {
        /** Not connected yet, or the connection was given up. */
        object Idle : State()
        object Connecting : State()
        object Connected : State()
        object Reconnecting : State()

        /**
         * The session is ready.
         * @property connected whether the socket is open.
         * @property newSession whether the session was created now (no earlier history).
         */
        data class Configured(val connected: Boolean, val newSession: Boolean) : State()

        /** The conversation ended; history can be read but nothing can be sent. */
        object ReadOnly : State()
        /**
         * Code 1000 when [MessagingClient.disconnect] was called.
         */
        data class Closing(val code: Int, val reason: String) : State()
        data class Closed(val code: Int, val reason: String) : State()
        data class Error(val code: ErrorCode, val message: String?) : State()

        override fun toString(): String = this::class.simpleName ?: "State"
    }

    val currentState: State

    /** The message being composed: its attachments wait here until it is sent. */
    val pendingMessage: Message

    /** What the deployment allows to attach, known once the session is configured. */
    val fileAttachmentProfile: FileAttachmentProfile?

    var messageListener: ((MessageEvent) -> Unit)?
    var stateChangedListener: ((StateChange) -> Unit)?
    var eventListener: ((Event) -> Unit)?

    /** Whether this device ran an authenticated session before (its refresh token is kept). */
    val wasAuthenticated: Boolean

    val customAttributesStore: CustomAttributesStore

    /**
     * Allowed only in Idle, Closed, Error or Reconnecting. The state becomes Configured or
     * ReadOnly only after the service answers the configure request.
     */
    fun connect()

    /** Tells whether the user has to authorize (no usable authenticated session is stored). */
    fun shouldAuthorize(callback: (Boolean) -> Unit)

    /** Exchanges an OAuth auth code for the session tokens; reports Event.Authorized. */
    fun authorize(authCode: String, redirectUri: String, codeVerifier: String?)

    /**
     * Uses the stored refresh token when no auth jwt is held. Reports Event.Error if that fails.
     */
    fun connectAuthenticatedSession()

    /** Turns the current anonymous session into an authenticated one. */
    fun stepUpToAuthenticatedSession()

    fun logoutFromAuthenticatedSession()

    fun disconnect()

    /**
     * Sends the pending message with only its uploaded attachments, then starts a new pending
     * message.
     */
    fun sendMessage(text: String, customAttributes: Map<String, String> = emptyMap())

    /** Starts uploading a file; returns its attachment id. */
    fun attach(byteArray: ByteArray, fileName: String, uploadProgress: ((Float) -> Unit)? = null): String

    fun sendQuickReply(buttonResponse: ButtonResponse)

    fun detach(attachmentId: String)

    /** Asks for a new download url for an attachment whose url has expired. */
    fun refreshAttachmentUrl(attachmentId: String)

    /** Loads the next page of older messages; reported as MessageEvent.HistoryFetched. */
    suspend fun fetchNextPage()

    fun getConversation(): List<Message>

    /**
     * Only asks the service to clear. The local messages are dropped when the service confirms.
     */
    fun clearConversation()

    /**
     * Drops the local messages and restarts history paging from the newest page.
     */
    fun invalidateConversationCache()

    /** Starts a new conversation after the previous one became read-only. */
    fun startNewChat()

    /**
     * Answered by Event.HealthChecked when the service echoes the ping.
     */
    fun sendHealthCheck()

    /**
     * Sends at most one typing event per throttle window. Extra calls are dropped.
     */
    fun indicateTyping()
}
