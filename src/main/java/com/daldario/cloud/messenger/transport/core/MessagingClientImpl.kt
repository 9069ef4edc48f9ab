package com.daldario.cloud.messenger.transport.core

import com.daldario.cloud.messenger.transport.core.events.Event
import com.daldario.cloud.messenger.transport.util.Vault
import com.daldario.cloud.messenger.transport.util.logs.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.BufferedSink

/**
 * [MessagingClient] over the web messaging socket: JSON requests ("action") go out, JSON
 * responses ("type"/"class"/"code"/"body") come back. History and authentication use the REST api.
 */
internal class MessagingClientImpl(
    private val configuration: Configuration,
    private val vault: Vault,
    private val httpClient: OkHttpClient,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : MessagingClient {

    private val log = Log(configuration.logging, "MessagingClient").logger

    override var currentState: MessagingClient.State = MessagingClient.State.Idle
        private set(value) {
            val old = field
            if (old == value) return
            field = value
            log.i { "State changed from $old to $value" }
            stateChangedListener?.invoke(StateChange(old, value))
        }

    override var pendingMessage: Message = Message()
        private set

    override var fileAttachmentProfile: FileAttachmentProfile? = null
        private set

    override var messageListener: ((MessageEvent) -> Unit)? = null
    override var stateChangedListener: ((StateChange) -> Unit)? = null
    override var eventListener: ((Event) -> Unit)? = null

    override val wasAuthenticated: Boolean
        get() = vault.wasAuthenticated

    override val customAttributesStore = CustomAttributesStoreImpl()

    private var webSocket: WebSocket? = null
    private val conversation = mutableListOf<Message>()
    private val uploads = mutableMapOf<String, ByteArray>()
    private val uploadProgress = mutableMapOf<String, ((Float) -> Unit)?>()
    private var authJwt: String? = null
    private var authenticatedConnect = false
    private var startNew = false
    private var reconnectJob: Job? = null
    private var reconnectStartedAt = 0L
    private var nextPage = 1
    private var lastTypingSent = 0L
    private var pendingJwt: CompletableDeferred<String>? = null

    private val isConfigured get() = currentState is MessagingClient.State.Configured

    // region connection

    @Throws(IllegalStateException::class)
    override fun connect() {
        check(
            currentState is MessagingClient.State.Idle || currentState is MessagingClient.State.Closed ||
                    currentState is MessagingClient.State.Error || currentState is MessagingClient.State.Reconnecting
        ) { "connect() is not allowed in state $currentState" }
        authenticatedConnect = false
        openSocket()
    }

    override fun connectAuthenticatedSession() {
        check(
            currentState is MessagingClient.State.Idle || currentState is MessagingClient.State.Closed ||
                    currentState is MessagingClient.State.Error || currentState is MessagingClient.State.Reconnecting
        ) { "connectAuthenticatedSession() is not allowed in state $currentState" }
        scope.launch {
            if (authJwt == null && !refreshAuthJwt()) {
                eventListener?.invoke(
                    Event.Error(ErrorCode.RefreshAuthTokenFailure, "No valid authentication, authorize again.", Event.CorrectiveAction.ReAuthenticate)
                )
                return@launch
            }
            authenticatedConnect = true
            openSocket()
        }
    }

    override fun stepUpToAuthenticatedSession() {
        check(isConfigured) { "stepUpToAuthenticatedSession() needs a configured session, state is $currentState" }
        scope.launch {
            if (authJwt == null && !refreshAuthJwt()) {
                eventListener?.invoke(Event.Error(ErrorCode.AuthFailed, "No valid authentication to step up with.", Event.CorrectiveAction.ReAuthenticate))
                return@launch
            }
            authenticatedConnect = true
            sendConfigure()
        }
    }

    private fun openSocket() {
        currentState = if (reconnectJob?.isActive == true) MessagingClient.State.Reconnecting else MessagingClient.State.Connecting
        val request = Request.Builder().url(configuration.webSocketUrl)
            .header("Origin", "https://${configuration.domain}")
            .header("User-Agent", "${configuration.applicationType}/${configuration.applicationVersion}")
            .build()
        webSocket = httpClient.newWebSocket(request, socketListener)
    }

    private fun sendConfigure() {
        val request = JsonObject().apply {
            addProperty("deploymentId", configuration.deploymentId)
            addProperty("token", vault.token)
            if (startNew) addProperty("startNew", true)
            if (authenticatedConnect && authJwt != null) {
                addProperty("action", "configureAuthenticatedSession")
                add("data", JsonObject().apply { addProperty("code", authJwt) })
            } else addProperty("action", "configureSession")
        }
        startNew = false
        send(request)
    }

    @Throws(IllegalStateException::class)
    override fun disconnect() {
        val socket = webSocket
        check(socket != null && currentState !is MessagingClient.State.Idle && currentState !is MessagingClient.State.Closed) {
            "disconnect() is not allowed in state $currentState"
        }
        reconnectJob?.cancel()
        reconnectJob = null
        currentState = MessagingClient.State.Closing(1000, "The user has closed the connection.")
        socket.close(1000, "The user has closed the connection.")
    }

    override fun startNewChat() {
        check(currentState is MessagingClient.State.ReadOnly) { "startNewChat() needs a read-only conversation, state is $currentState" }
        startNew = true
        invalidateConversationCache()
        sendConfigure()
    }

    override fun sendHealthCheck() {
        check(isConfigured) { "sendHealthCheck() needs a configured session, state is $currentState" }
        send(tokenRequest("echo").apply {
            add("message", JsonObject().apply { addProperty("text", "ping"); addProperty("type", "Text") })
        })
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            currentState = MessagingClient.State.Connected
            sendConfigure()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                handleResponse(JsonParser.parseString(text).asJsonObject)
            } catch (e: Exception) {
                log.e(e) { "Failed to handle: $text" }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            this@MessagingClientImpl.webSocket = null
            currentState = MessagingClient.State.Closed(code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            log.e(t) { "Socket failure" }
            this@MessagingClientImpl.webSocket = null
            val wasSessionUp = isConfigured || currentState is MessagingClient.State.ReadOnly ||
                    currentState is MessagingClient.State.Reconnecting
            if (wasSessionUp && currentState !is MessagingClient.State.Closing) reconnect()
            else currentState = MessagingClient.State.Error(ErrorCode.WebsocketError, t.message)
        }
    }

    /**
     * Retries the socket every few seconds until the configured reconnection timeout has passed.
     */
    private fun reconnect() {
        if (reconnectJob == null) reconnectStartedAt = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - reconnectStartedAt
        if (elapsed >= configuration.reconnectionTimeoutInSeconds * 1000) {
            reconnectJob = null
            currentState = MessagingClient.State.Error(ErrorCode.WebsocketError, "Failed to reconnect within ${configuration.reconnectionTimeoutInSeconds}s")
            return
        }
        currentState = MessagingClient.State.Reconnecting
        reconnectJob = scope.launch {
            delay(RECONNECT_DELAY_MS)
            openSocket()
        }
    }

    // endregion

    // region messages

    @Throws(IllegalStateException::class)
    override fun sendMessage(text: String, customAttributes: Map<String, String>) {
        check(isConfigured) { "sendMessage() needs a configured session, state is $currentState" }
        customAttributesStore.add(customAttributes)
        val attachments = pendingMessage.attachments.filterValues { it.state is Attachment.State.Uploaded }
        val message = pendingMessage.copy(state = Message.State.Sending, text = text, attachments = attachments)
        pendingMessage = Message()
        insert(message)
        send(onMessageRequest(message.id, JsonObject().apply {
            addProperty("type", "Text")
            addProperty("text", text)
            add("content", JsonArray().apply {
                attachments.values.forEach { attachment ->
                    add(JsonObject().apply {
                        addProperty("contentType", "Attachment")
                        add("attachment", JsonObject().apply { addProperty("id", attachment.id); addProperty("filename", attachment.fileName) })
                    })
                }
            })
        }))
    }

    override fun sendQuickReply(buttonResponse: ButtonResponse) {
        check(isConfigured) { "sendQuickReply() needs a configured session, state is $currentState" }
        val message = Message(
            direction = Message.Direction.Inbound, state = Message.State.Sending, messageType = Message.Type.QuickReply,
            type = "Structured", text = buttonResponse.text, quickReplies = listOf(buttonResponse)
        )
        insert(message)
        send(onMessageRequest(message.id, JsonObject().apply {
            addProperty("type", "Structured")
            addProperty("text", buttonResponse.text)
            add("content", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("contentType", "ButtonResponse")
                    add("buttonResponse", JsonObject().apply {
                        addProperty("text", buttonResponse.text)
                        addProperty("payload", buttonResponse.payload)
                        addProperty("type", buttonResponse.type)
                    })
                })
            })
        }))
    }

    override fun indicateTyping() {
        check(isConfigured) { "indicateTyping() needs a configured session, state is $currentState" }
        val now = System.currentTimeMillis()
        if (now - lastTypingSent < TYPING_THROTTLE_MS) return
        lastTypingSent = now
        send(onMessageRequest(null, eventMessage("Typing", "typing", "On")))
    }

    override fun clearConversation() {
        check(isConfigured || currentState is MessagingClient.State.ReadOnly) {
            "clearConversation() needs a session, state is $currentState"
        }
        send(onMessageRequest(null, eventMessage("Presence", "presence", "Clear")))
    }

    override fun getConversation(): List<Message> = synchronized(conversation) { conversation.toList() }

    override fun invalidateConversationCache() {
        synchronized(conversation) { conversation.clear() }
        nextPage = 1
    }

    private fun insert(message: Message) {
        synchronized(conversation) { conversation.add(message) }
        messageListener?.invoke(MessageEvent.MessageInserted(message))
    }

    /** Replaces the known message with the same id; returns false when it is not known. */
    private fun update(message: Message): Boolean {
        val found = synchronized(conversation) {
            val index = conversation.indexOfFirst { it.id == message.id }
            if (index >= 0) conversation[index] = message
            index >= 0
        }
        if (found) messageListener?.invoke(MessageEvent.MessageUpdated(message))
        return found
    }

    private fun onMessageRequest(messageId: String?, message: JsonObject): JsonObject = tokenRequest("onMessage").apply {
        messageId?.let { id -> message.add("metadata", JsonObject().apply { addProperty("customMessageId", id) }) }
        customAttributesStore.get().takeIf { it.isNotEmpty() }?.let { attributes ->
            message.add("channel", JsonObject().apply {
                add("metadata", JsonObject().apply {
                    add("customAttributes", JsonObject().apply { attributes.forEach { (key, value) -> addProperty(key, value) } })
                })
            })
        }
        add("message", message)
    }

    private fun eventMessage(eventType: String, name: String, type: String) = JsonObject().apply {
        addProperty("type", "Event")
        add("events", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("eventType", eventType)
                add(name, JsonObject().apply { addProperty("type", type) })
            })
        })
    }

    // endregion

    // region attachments

    @Throws(IllegalStateException::class, IllegalArgumentException::class)
    override fun attach(byteArray: ByteArray, fileName: String, uploadProgress: ((Float) -> Unit)?): String {
        check(isConfigured) { "attach() needs a configured session, state is $currentState" }
        val fileType = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
        fileAttachmentProfile?.let { profile ->
            require(profile.enabled) { "File attachments are disabled for this deployment." }
            require(profile.blockedFileTypes.none { fileName.endsWith(it, ignoreCase = true) }) { "File type of $fileName is blocked." }
            require(profile.hasWildCard || profile.allowedFileTypes.any { it.equals(fileType, ignoreCase = true) }) {
                "File type $fileType is not allowed."
            }
            require(profile.maxFileSizeKB <= 0 || byteArray.size <= profile.maxFileSizeKB * 1024) {
                "File is larger than ${profile.maxFileSizeKB}KB."
            }
        }
        val attachment = Attachment(UUID.randomUUID().toString(), fileName, byteArray.size, Attachment.State.Presigning)
        synchronized(uploads) {
            uploads[attachment.id] = byteArray
            this.uploadProgress[attachment.id] = uploadProgress
        }
        updateAttachment(attachment)
        send(tokenRequest("onAttachment").apply {
            addProperty("attachmentId", attachment.id)
            addProperty("fileName", fileName)
            addProperty("fileType", fileType)
            addProperty("fileSize", byteArray.size)
            addProperty("errorsAsJson", true)
        })
        return attachment.id
    }

    override fun detach(attachmentId: String) {
        check(isConfigured) { "detach() needs a configured session, state is $currentState" }
        val attachment = pendingMessage.attachments[attachmentId] ?: return
        synchronized(uploads) { uploads.remove(attachmentId) }
        updateAttachment(attachment.copy(state = Attachment.State.Detaching))
        send(tokenRequest("deleteAttachment").apply { addProperty("attachmentId", attachmentId) })
    }

    override fun refreshAttachmentUrl(attachmentId: String) {
        check(isConfigured || currentState is MessagingClient.State.ReadOnly) {
            "refreshAttachmentUrl() needs a session, state is $currentState"
        }
        send(tokenRequest("getAttachment").apply { addProperty("attachmentId", attachmentId) })
    }

    private fun updateAttachment(attachment: Attachment) {
        pendingMessage = pendingMessage.copy(
            attachments = if (attachment.state is Attachment.State.Detached) pendingMessage.attachments - attachment.id
            else pendingMessage.attachments + (attachment.id to attachment)
        )
        messageListener?.invoke(MessageEvent.AttachmentUpdated(attachment))
    }

    private fun onPresignedUrl(body: JsonObject) {
        val attachmentId = body.string("attachmentId") ?: return
        val url = body.string("url") ?: return
        val bytes = synchronized(uploads) { uploads[attachmentId] }
        val attachment = pendingMessage.attachments[attachmentId]
        if (bytes == null || attachment == null) {
            // not one of ours being uploaded: a fresh url for an existing attachment
            messageListener?.invoke(
                MessageEvent.AttachmentUpdated(Attachment(attachmentId, body.string("fileName") ?: "", state = Attachment.State.Refreshed(url)))
            )
            return
        }
        updateAttachment(attachment.copy(state = Attachment.State.Uploading))
        scope.launch {
            val progress = synchronized(uploads) { uploadProgress[attachmentId] }
            val request = Request.Builder().url(url).put(ProgressBody(bytes, body.headers["Content-Type"], progress)).apply {
                body.headers.forEach { (name, value) -> header(name, value) }
            }.build()
            try {
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        updateAttachment(attachment.copy(state = Attachment.State.Error(ErrorCode.mapFrom(response.code), response.message)))
                    }
                }
            } catch (e: Exception) {
                updateAttachment(attachment.copy(state = Attachment.State.Error(ErrorCode.UnexpectedError, e.message ?: "Upload failed")))
            }
        }
    }

    private val JsonObject.headers: Map<String, String>
        get() = get("headers")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
            ?.associate { (key, value) -> key to value.asString } ?: emptyMap()

    private class ProgressBody(private val bytes: ByteArray, contentType: String?, private val progress: ((Float) -> Unit)?) : RequestBody() {
        private val type = contentType?.toMediaTypeOrNull()
        override fun contentType() = type
        override fun contentLength() = bytes.size.toLong()
        override fun writeTo(sink: BufferedSink) {
            var written = 0
            while (written < bytes.size) {
                val count = minOf(UPLOAD_CHUNK, bytes.size - written)
                sink.write(bytes, written, count)
                written += count
                progress?.invoke(written * 100f / bytes.size)
            }
        }
    }

    // endregion

    // region history

    override suspend fun fetchNextPage() {
        check(isConfigured || currentState is MessagingClient.State.ReadOnly) { "fetchNextPage() needs a session, state is $currentState" }
        try {
            val jwt = fetchJwt()
            val request = Request.Builder()
                .url("${configuration.apiBaseUrl}/api/v2/webmessaging/messages?pageSize=$PAGE_SIZE&pageNumber=$nextPage")
                .header("Authorization", "Bearer $jwt").get().build()
            val page = withContext(Dispatchers.IO) {
                httpClient.newCall(request).execute().use { response ->
                    check(response.isSuccessful) { "History request failed: ${response.code}" }
                    JsonParser.parseString(response.body?.string() ?: "{}").asJsonObject
                }
            }
            val entities = page.get("entities")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
            // pages come newest first; the conversation is kept oldest first
            val messages = entities.mapNotNull { (it as? JsonObject)?.let(::parseMessage) }.reversed()
            val pageCount = page.get("pageCount")?.asInt ?: nextPage
            val startOfConversation = nextPage >= pageCount || entities.size() < PAGE_SIZE
            nextPage++
            synchronized(conversation) { conversation.addAll(0, messages) }
            messageListener?.invoke(MessageEvent.HistoryFetched(messages, startOfConversation))
        } catch (e: Exception) {
            log.e(e) { "History fetch failed" }
            eventListener?.invoke(Event.Error(ErrorCode.HistoryFetchFailure, e.message, Event.CorrectiveAction.Unknown))
        }
    }

    private suspend fun fetchJwt(): String {
        val deferred = CompletableDeferred<String>().also { pendingJwt = it }
        send(tokenRequest("getJwt"))
        return withTimeout(JWT_TIMEOUT_MS) { deferred.await() }
    }

    // endregion

    // region authentication

    override fun shouldAuthorize(callback: (Boolean) -> Unit) {
        if (vault.authRefreshToken.isEmpty()) {
            callback(true)
            return
        }
        scope.launch { callback(!refreshAuthJwt()) }
    }

    override fun authorize(authCode: String, redirectUri: String, codeVerifier: String?) {
        scope.launch {
            val body = JsonObject().apply {
                addProperty("deploymentId", configuration.deploymentId)
                add("transport", JsonObject().apply { addProperty("type", "MessengerTransport") })
                add("oauth", JsonObject().apply {
                    addProperty("code", authCode)
                    addProperty("redirectUri", redirectUri)
                    codeVerifier?.let { addProperty("codeVerifier", it) }
                })
            }
            val result = postJson("/api/v2/webdeployments/token/oauthcodegrantjwtexchange", body)
            val jwt = result?.string("jwt")
            if (jwt == null) {
                eventListener?.invoke(Event.Error(ErrorCode.AuthFailed, "Authorization code exchange failed.", Event.CorrectiveAction.ReAuthenticate))
                return@launch
            }
            authJwt = jwt
            vault.authRefreshToken = result?.string("refreshToken") ?: ""
            vault.wasAuthenticated = true
            eventListener?.invoke(Event.Authorized)
        }
    }

    override fun logoutFromAuthenticatedSession() {
        val jwt = authJwt
        check(jwt != null || vault.authRefreshToken.isNotEmpty()) { "logoutFromAuthenticatedSession() needs an authenticated session" }
        scope.launch {
            val token = jwt ?: if (refreshAuthJwt()) authJwt else null
            val request = token?.let {
                Request.Builder().url("${configuration.apiBaseUrl}/api/v2/webdeployments/token/revoke")
                    .header("Authorization", "Bearer $it").delete().build()
            }
            val revoked = request != null && runCatching {
                withContext(Dispatchers.IO) { httpClient.newCall(request).execute().use { it.isSuccessful } }
            }.getOrDefault(false)
            if (!revoked) {
                eventListener?.invoke(Event.Error(ErrorCode.AuthLogoutFailed, "Logout failed.", Event.CorrectiveAction.Unknown))
                return@launch
            }
            authJwt = null
            vault.authRefreshToken = ""
            vault.wasAuthenticated = false
            eventListener?.invoke(Event.Logout)
        }
    }

    /** Gets a new auth jwt with the stored refresh token; false when that is not possible. */
    private suspend fun refreshAuthJwt(): Boolean {
        val refreshToken = vault.authRefreshToken.takeIf { it.isNotEmpty() } ?: return false
        val result = postJson("/api/v2/webdeployments/token/refresh", JsonObject().apply {
            addProperty("refreshToken", refreshToken)
        })
        authJwt = result?.string("jwt") ?: run {
            if (result != null) vault.authRefreshToken = ""
            return false
        }
        return true
    }

    private suspend fun postJson(path: String, body: JsonObject): JsonObject? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(configuration.apiBaseUrl + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).build()
        runCatching {
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) JsonParser.parseString(response.body?.string() ?: "{}").asJsonObject else JsonObject()
            }
        }.getOrNull()
    }

    // endregion

    // region responses

    private fun tokenRequest(action: String) = JsonObject().apply {
        addProperty("action", action)
        addProperty("token", vault.token)
    }

    private fun send(request: JsonObject) {
        val socket = webSocket ?: throw IllegalStateException("The socket is not open, state is $currentState")
        log.d { "send: ${request.get("action")}" }
        socket.send(request.toString())
    }

    private fun handleResponse(response: JsonObject) {
        val code = response.get("code")?.asInt ?: 200
        val body = response.get("body")
        when (response.string("class")) {
            "SessionResponse" -> onSessionResponse(body!!.asJsonObject)
            "StructuredMessage" -> onStructuredMessage(body!!.asJsonObject)
            "PresignedUrlResponse" -> onPresignedUrl(body!!.asJsonObject)
            "UploadSuccessEvent" -> body!!.asJsonObject.let { success ->
                val id = success.string("attachmentId") ?: return
                val attachment = pendingMessage.attachments[id] ?: Attachment(id, "")
                synchronized(uploads) { uploads.remove(id); uploadProgress.remove(id) }
                updateAttachment(attachment.copy(state = Attachment.State.Uploaded(success.string("downloadUrl") ?: "")))
            }
            "UploadFailureEvent", "GenerateUrlError" -> body!!.asJsonObject.let { failure ->
                val id = failure.string("attachmentId") ?: return
                synchronized(uploads) { uploads.remove(id); uploadProgress.remove(id) }
                updateAttachment(
                    (pendingMessage.attachments[id] ?: Attachment(id, "")).copy(
                        state = Attachment.State.Error(ErrorCode.mapFrom(failure.get("errorCode")?.asInt ?: code), failure.string("errorMessage") ?: "")
                    )
                )
            }
            "AttachmentDeletedResponse" -> body!!.asJsonObject.string("attachmentId")?.let { id ->
                pendingMessage.attachments[id]?.let { updateAttachment(it.copy(state = Attachment.State.Detached)) }
            }
            "JwtResponse" -> body!!.asJsonObject.string("jwt")?.let { pendingJwt?.complete(it) }
            "ConnectionClosedEvent" -> {
                eventListener?.invoke(Event.ConnectionClosed(Event.ConnectionClosed.Reason.SessionLimitReached))
                webSocket?.close(1000, "Connection closed by the service")
            }
            "SessionExpiredEvent" -> currentState = MessagingClient.State.Error(ErrorCode.SessionHasExpired, "The session has expired.")
            "LogoutEvent" -> {
                authJwt = null
                vault.authRefreshToken = ""
                vault.wasAuthenticated = false
                eventListener?.invoke(Event.Logout)
            }
            "SessionClearedEvent" -> {
                invalidateConversationCache()
                vault.remove(vault.keys.tokenKey)
                eventListener?.invoke(Event.ConversationCleared)
                eventListener?.invoke(Event.ConnectionClosed(Event.ConnectionClosed.Reason.ConversationCleared))
                webSocket?.close(1000, "Conversation cleared")
            }
            else -> when {
                response.string("type") == "response" && code == 200 && body?.isJsonObject == false &&
                        body.asString == "ping" -> eventListener?.invoke(Event.HealthChecked)
                code >= 400 -> onErrorResponse(code, body)
            }
        }
    }

    private fun onSessionResponse(body: JsonObject) {
        fileAttachmentProfile = parseFileAttachmentProfile(body)
        currentState = if (body.bool("readOnly")) MessagingClient.State.ReadOnly
        else MessagingClient.State.Configured(body.bool("connected"), body.bool("newSession"))
        reconnectJob = null
    }

    private fun parseFileAttachmentProfile(body: JsonObject): FileAttachmentProfile? {
        val inbound = body.get("allowedMedia")?.takeIf { it.isJsonObject }?.asJsonObject?.get("inbound")
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val types = inbound.get("fileTypes")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { (it as? JsonObject)?.string("type") } ?: emptyList()
        val blocked = body.get("blockedExtensions")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
        return FileAttachmentProfile(
            enabled = types.isNotEmpty(),
            allowedFileTypes = types.filter { it != "*/*" && it != "*" },
            blockedFileTypes = blocked,
            maxFileSizeKB = inbound.get("maxFileSizeKB")?.asLong ?: 0,
            hasWildCard = types.any { it == "*/*" || it == "*" },
        )
    }

    private fun onStructuredMessage(body: JsonObject) {
        val message = parseMessage(body)
        val events = message.events
        // the service's copy of a message this client sent
        if (message.direction == Message.Direction.Inbound) {
            if (events.contains(Event.ConversationAutostart)) eventListener?.invoke(Event.ConversationAutostart)
            if (message.type == "Event") return
            val sentId = body.get("metadata")?.takeIf { it.isJsonObject }?.asJsonObject?.string("customMessageId")
            val known = sentId?.let { id -> getConversation().firstOrNull { it.id == id } }
            val sent = (known ?: message).copy(state = Message.State.Sent, timeStamp = message.timeStamp)
            customAttributesStore.onSent()
            if (!update(sent)) insert(sent)
            return
        }
        events.forEach { event ->
            when (event) {
                is Event.AgentTyping, Event.ConversationDisconnect -> eventListener?.invoke(event)
                else -> Unit
            }
        }
        if (message.type == "Event" && message.text.isNullOrEmpty()) {
            if (events.contains(Event.ConversationDisconnect)) insert(message)
            return
        }
        if (message.messageType == Message.Type.QuickReply) {
            synchronized(conversation) { conversation.add(message) }
            messageListener?.invoke(MessageEvent.QuickReplyReceived(message))
        } else insert(message)
    }

    private fun onErrorResponse(code: Int, body: JsonElement?) {
        val text = body?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        val errorCode = ErrorCode.mapFrom(code)
        log.w { "Error response: $code $text" }
        when {
            currentState is MessagingClient.State.Connected || currentState is MessagingClient.State.Reconnecting ->
                currentState = MessagingClient.State.Error(errorCode, text)
            errorCode == ErrorCode.SessionHasExpired || errorCode == ErrorCode.SessionNotFound ->
                currentState = MessagingClient.State.Error(errorCode, text)
            else -> {
                // a rejected message is the last one still being sent
                getConversation().lastOrNull { it.direction == Message.Direction.Inbound && it.state == Message.State.Sending }
                    ?.let { update(it.copy(state = Message.State.Error(errorCode, text))) }
                eventListener?.invoke(Event.Error(errorCode, text, correctiveAction(code)))
            }
        }
    }

    private fun correctiveAction(code: Int) = when (code) {
        400 -> Event.CorrectiveAction.BadRequest
        401 -> Event.CorrectiveAction.ReAuthenticate
        403 -> Event.CorrectiveAction.Forbidden
        404 -> Event.CorrectiveAction.NotFound
        408 -> Event.CorrectiveAction.RequestTimeOut
        429, ErrorCode.RequestRateTooHigh.code -> Event.CorrectiveAction.TooManyRequests
        in 500..599 -> Event.CorrectiveAction.ServerError
        else -> Event.CorrectiveAction.Unknown
    }

    private fun parseMessage(body: JsonObject): Message {
        val content = body.get("content")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it as? JsonObject } ?: emptyList()
        val attachments = content.filter { it.string("contentType") == "Attachment" }.mapNotNull { item ->
            item.get("attachment")?.takeIf { it.isJsonObject }?.asJsonObject?.let { attachment ->
                val id = attachment.string("id") ?: return@let null
                id to Attachment(
                    id, attachment.string("filename") ?: "", attachment.get("fileSize")?.asInt,
                    Attachment.State.Sent(attachment.string("url") ?: "")
                )
            }
        }.toMap()
        val quickReplies = content.mapNotNull { item ->
            val reply = (item.get("quickReply") ?: item.get("buttonResponse"))?.takeIf { it.isJsonObject }?.asJsonObject
            reply?.let { ButtonResponse(it.string("text") ?: "", it.string("payload") ?: "", it.string("action") ?: it.string("type") ?: "") }
        }
        val events = body.get("events")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { element ->
            val event = element as? JsonObject ?: return@mapNotNull null
            when (event.string("eventType")) {
                "Typing" -> Event.AgentTyping(event.get("typing")?.asJsonObject?.get("duration")?.asLong ?: DEFAULT_TYPING_MS)
                "Presence" -> when (event.get("presence")?.asJsonObject?.string("type")) {
                    "Join" -> Event.ConversationAutostart
                    "Disconnect" -> Event.ConversationDisconnect
                    "Clear" -> Event.ConversationCleared
                    else -> null
                }
                else -> null
            }
        } ?: emptyList()
        val type = body.string("type") ?: "Text"
        return Message(
            id = body.string("id") ?: UUID.randomUUID().toString(),
            direction = if (body.string("direction") == "Outbound") Message.Direction.Outbound else Message.Direction.Inbound,
            state = Message.State.Sent,
            messageType = when {
                quickReplies.isNotEmpty() -> Message.Type.QuickReply
                type == "Event" -> Message.Type.Event
                type == "Text" || type == "Structured" -> Message.Type.Text
                else -> Message.Type.Unknown
            },
            type = type,
            text = body.string("text"),
            timeStamp = body.get("channel")?.takeIf { it.isJsonObject }?.asJsonObject?.string("time")?.let(::parseTime),
            attachments = attachments,
            events = events,
            quickReplies = quickReplies,
        )
    }

    private fun parseTime(time: String): Long? = runCatching {
        // SSS reads the fraction's digits as a count of milliseconds, so the fraction is cut or padded to three.
        val millisTime = Regex("\\.(\\d+)").replace(time) { "." + it.groupValues[1].padEnd(3, '0').take(3) }
        SimpleDateFormat(if (time.contains('.')) "yyyy-MM-dd'T'HH:mm:ss.SSSX" else "yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(millisTime)?.time
    }.getOrNull()

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    // endregion

    private companion object {
        const val RECONNECT_DELAY_MS = 3000L
        const val TYPING_THROTTLE_MS = 5000L
        const val DEFAULT_TYPING_MS = 5000L
        const val JWT_TIMEOUT_MS = 10_000L
        const val PAGE_SIZE = 25
        const val UPLOAD_CHUNK = 8192
    }
}
