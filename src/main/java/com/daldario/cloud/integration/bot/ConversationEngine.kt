/*
 * Runs a chat conversation with a bot: it opens a session through BotChatAPI, posts statements on
 * that session, and routes each response either to the statement's own callback or to a weakly
 * held listener. A session counts as open while the account's info carries a non-blank id, and
 * createConversation fills that id in. Posting with no session reports an error at once instead of
 * sending anything. When a provider is set, responses that list missing entities get those
 * entities from the provider, and the statement is sent again with them. Response text holding a
 * "{{...}}" signature is split into a method name and arguments and passed to the provider instead
 * of the client.
 */
package com.daldario.cloud.integration.bot

import com.daldario.cloud.core.model.StatusError
import com.daldario.cloud.core.model.StatusSent
import com.daldario.cloud.core.utils.Completion
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.isConversationError
import com.daldario.cloud.core.utils.isServerConnectionNotAvailable
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bot.models.CreateConversationResponse
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.PersonalInfoRequest
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.utils.EntitiesProvider
import com.daldario.cloud.integration.bot.utils.StatementTokenizer
import com.daldario.cloud.integration.core.SessionInfo
import com.daldario.cloud.integration.core.isTextOnly

import java.lang.ref.WeakReference

class ConversationEngine {
    internal val api = BotChatAPI()
    /**
     * Becomes true only after a creation response stores a non-blank id in account.info, and false
     * again when creation fails and the info is reset.
     */
    internal val hasSession: Boolean
        get() = conversationId().isNotBlank()

    internal var entitiesProvider: EntitiesProvider? = null

    private val statementTokenizer = StatementTokenizer()

    var account: BotAccount = BotAccount("")
        set(value) {
            // The api gets its own copy of the account, so later requests use the new account.
            field = value
            api.apply {
                setAccount(value)
            }
        }

    fun conversationId(): String = account.info.id

    /**
     * Held weakly so the engine does not keep the listener alive; botChatListener() returns null
     * once the listener is collected or destruct clears it.
     */
    private var wBotChatListener: WeakReference<BotChatListener>? = null

    fun botChatListener(): BotChatListener? = wBotChatListener?.get()

    fun botChatListener(value: BotChatListener?) {
        wBotChatListener = if (value != null) weakRef(value) else null
    }

    /**
     * Set before the request and reset on both success and error, so overlapping calls issue a
     * single creation request.
     */
    private var pendingConversationCreation: Boolean = false

    internal fun createConversation(
        accountEntities: AccountEntities? = null,
        conversationInfo: SessionInfo = account.info,
    ) {
        // A call made while a request is pending is dropped, along with any different entities or
        // info it carried.
        if (pendingConversationCreation) return
        pendingConversationCreation = true
        api.createConversationSession(
            account,
            account.info.isTextOnly(),
            accountEntities,
            object : OnDataResponse.Defaults<CreateConversationResponse>() {
                override fun onResponse(response: Response<CreateConversationResponse>) {
                    // Only a non-null id counts as success; it is written into conversationInfo,
                    // which defaults to account.info itself, and then stored as the account's
                    // info.
                    var ok = response.data?.id?.run {
                        conversationInfo.id = this
                        account.info = conversationInfo
                        botChatListener()?.onSessionCreated(conversationInfo.id)
                        true
                    } ?: false
                    if (!ok) {
                        // This error already has the creation code, so onError passes it on
                        // unchanged.
                        onError(NRError("conversation_creation_error", "Empty response"))
                    }
                    pendingConversationCreation = false
                }

                override fun onError(error: NRError) {
                    pendingConversationCreation = false
                    account.info = SessionInfo()
                    // Every failure reaches the listener with code "conversation_creation_error".
                    // The original code moves to the second argument, or becomes
                    // "connection_not_available_error" when the server is unreachable; e.g. code
                    // "timeout" gives NRError("conversation_creation_error", "timeout",
                    // description).
                    val responseError = if (error.errorCode == "conversation_creation_error") error else
                        (NRError(
                            "conversation_creation_error",
                            if (error.isServerConnectionNotAvailable) "connection_not_available_error" else error.errorCode,
                            error.description
                        ))
                    botChatListener()?.onError(responseError)
                }
            })
    }

    private fun sendStatement(statement: StatementRequest) {
        api.postApi(statement, object : OnStatementResponse.Defaults() {

            override fun onResponse(response: Response<StatementResponse>) {
                val data = response.data
                // A null or empty response becomes NRError.emptyError(); otherwise the response's
                // own error field decides whether this is a failure.
                val error = if (data == null || data.isEmpty()) NRError.emptyError() else data.error
                if (error != null) {
                    onStatementFailure(error, statement)
                } else {
                    val statementResponse = data!!.also {
                        // Attaching the request lets callClientMethod find the statement's
                        // callback later.
                        it.statementRequest = statement
                        it.text = it.text
                    }

                    // Missing entities are only requested when a provider exists, and the
                    // statement is then sent again with them. With no provider, the response is
                    // delivered as is.
                    val missingEntities = statementResponse.missingEntities.ifEmpty { null }
                        ?.takeIf { entitiesProvider != null }

                    if (missingEntities != null) {
                        entitiesProvider!!.provide(missingEntities, object : Completion<ArrayList<Any>> {
                            override fun onComplete(result: ArrayList<Any>) {
                                // The provider's results are joined into an "entities" query on
                                // the original statement, e.g. [a, 3] gives "a,3", and the whole
                                // send and response check runs again.
                                sendStatement(statement.appendQuery("entities", result.joinToString(",")))
                            }

                            override fun onError(error: NRError) {
                                onStatementFailure(error, statement)
                            }
                        })
                    } else {
                        callClientMethod(statementResponse)
                    }
                }
            }

            override fun onError(error: NRError) {
                onStatementFailure(error, statement)
            }
        })
    }

    private fun onStatementFailure(error: NRError, statement: StatementRequest) {
        error.let {
            // The error is changed in place: reason takes the old code, or
            // "Conversation_not_found" for conversation errors, and then the code is overwritten.
            it.reason = if (it.isConversationError) "Conversation_not_found" else it.errorCode
            it.errorCode = "statement_error"
        }
        onStatementError(error, statement, statement.callback)
    }

    /**
     * Goes straight to the api with no session check.
     */
    fun postApi(apiRequest: StatementRequest, callback: OnDataResponse<*>?) {
        api.postApi(apiRequest, callback)
    }

    /**
     * The return value only says whether the request was dispatched; the outcome arrives later
     * through the callback.
     */
    fun postStatement(request: StatementRequest, callback: OnStatementResponse?): Int {
        request.callback(callback)
        // Zero means unset, so a timestamp the caller already set, such as on a resend, is kept.
        if (request.timestamp == 0L) request.timestamp = SystemUtil.generateTimestamp()
        val isConnected = hasSession
        // StatusSent: statement sent, StatusError: no conversation session
        val postStatus = if (isConnected) StatusSent
        else StatusError
        if (!isConnected) {
            onStatementError(
                NRError("statement_error", "Conversation_not_found"),
                request,
                request.callback
            )
        } else {
            sendStatement(request)
        }
        return postStatus
    }

    /**
     * A conversation error starts a new session before it is reported. The failed statement is
     * attached as data so the caller can send it again; nothing is re-sent automatically.
     */
    private fun onStatementError(error: NRError, failedStatement: StatementRequest, callback: OnStatementResponse?) {
        if (error.isConversationError) {
            createConversation()
        }
        error.data = failedStatement
        callback?.onError(error)
    }

    /**
     * Order of delivery: a signature in the text goes to handleResponseSignature, otherwise the
     * request's callback, and the listener only when the request has no callback.
     */
    private fun callClientMethod(statementResponse: StatementResponse) {
        statementResponse.text.extractSignature()?.let { signature ->
            handleResponseSignature(signature, statementResponse)
        } ?: statementResponse.statementRequest?.callback?.onResponse(statementResponse)
        ?: botChatListener()?.onResponse(statementResponse)
    }

    private fun handleResponseSignature(signature: String, statementResponse: StatementResponse) {
        val method = signature.extractMethod()

        val request = PersonalInfoRequest(method, signature.extractArguments())

        // Without a parsed method or a provider, nothing is delivered for this response. The
        // provider's error callback sends it back through callClientMethod.
        if (method != null && entitiesProvider != null) {

            entitiesProvider!!.provide(request,
                object : PersonalInfoRequest.Callback {
                    override fun onError(error: NRError) {
                        callClientMethod(statementResponse)
                    }
                }
            )
        }
    }

    /**
     * Returns the text from the start marker up to the end marker, keeping the start marker and
     * dropping the end one. Both lookups find the first occurrence, e.g. "a{{m(x)}}" gives
     * substring(1, 7) = "{{m(x)".
     */
    private fun String.extractSubstring(start: String, end: String): String? =
        with(indexOf(start)) {
            if (this >= 0) indexOf(end).takeIf { it > (this) }?.let { substring(this, it) } else null
        }

    /**
     * For "m(x)" this gives "(x", then "x", then ["x"]. For "m()" the empty piece left by split is
     * dropped, giving an empty array.
     */
    private fun String.extractArguments(): Array<String>? =
        extractSubstring("(", ")")?.takeIf { it.isNotBlank() }
            ?.replace("(", "")
            ?.split(",")
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()

    /**
     * Strips the leading "{{", so "a{{m(x)}}" yields "m(x)".
     */
    private fun String?.extractSignature(): String? =
        if (!this.isNullOrBlank()) extractSubstring("{{", "}}")?.replace("{{", "") else null

    /**
     * The method is the text before the first "(", e.g. "m(x)" gives "m"; a "(" at index 0 or no
     * "(" gives null.
     */
    private fun String?.extractMethod(): String? =
        takeIf { !it.isNullOrEmpty() }?.let { str -> str.indexOf("(").takeIf { it > 0 }?.let { str.substring(0, it) } }

    /**
     * Only the listener and provider are released; the account and its session id stay, so
     * hasSession does not change.
     */
    fun destruct() {
        wBotChatListener?.clear()
        entitiesProvider = null
    }
}
