/*
 * Builds the outgoing request for a chat statement: constructors and chainable setters fill the
 * text, conversation id, base URI, callback and extra query parameters, and buildUri turns them
 * into a URI. The value under postKey is read when the URI is built, and subclasses override the
 * key and value to send something other than the text. encode rewrites the text in place, so it
 * affects the URI only when called before buildUri.
 */
package com.daldario.cloud.integration.bot.models

import android.net.Uri
import android.util.Log

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.bot.utils.StatementTokenizer
import com.daldario.cloud.integration.core.OutgoingStatement

@Deprecated("Moved to core")
open class StatementRequest : OutgoingStatement {

    constructor() : super()

    open fun encode(statementTokenizer: StatementTokenizer): StatementRequest {
        text = statementTokenizer.encode(text)
        Log.i("Statements.kt", "encodedStatement = $text")

        return this;
    }


    /**
     * Transient fields are left out by serializers that honour the JVM flag, such as Gson by
     * default, so these transport settings never reach a serialized body.
     */
    @Transient
    var conversationId: String? = null
        private set

    @Transient
    protected var baseUri: Uri? = null

    @Transient
    open var encodedPath: String = "api/conversation/v1/statement"

    @Transient
    var queries: HashMap<String, String> = hashMapOf()
        protected set

    @Transient
    var callback: OnStatementResponse? = null
        private set

    /**
     * Entities and referer live in the query map, so buildUri sends them like any other parameter;
     * the referer reads "MISSING" when none was set.
     */
    val entities: String?
        get() = queries["entities"]

    private val referer: String
        get() = queries["referer"] ?: "MISSING"

    protected open val postKey: String
        get() = "statement"

    protected open val postValue: String
        get() = text

    constructor(text: String) : this(text = text, timestamp = SystemUtil.generateTimestamp())

    constructor(text: String, timestamp: Long) :
            this(text = text, timestamp = timestamp, scope = StatementScope.UnknownScope)

    constructor(text: String, timestamp: Long, scope: StatementScope) :
            super(text, timestamp, scope)

    /**
     * Copies text, timestamp and scope, and when producedBy is set it is also sent as the "src"
     * query parameter.
     */
    constructor(outgoingStatement: OutgoingStatement) : super(
        outgoingStatement.text, outgoingStatement.timestamp, outgoingStatement.scope
    ) {
        outgoingStatement.producedBy?.let { appendQuery("src", it) }
        producedBy = outgoingStatement.producedBy
        sId = outgoingStatement.sId
    }

    constructor(base: Uri? = null) : this() {
        baseUri = base
    }

    /**
     * Besides text, timestamp and scope, only sId, callback and baseUri carry over; queries and
     * conversationId start from their defaults.
     */
    constructor(statementRequest: StatementRequest) : super(
        statementRequest.text, statementRequest.timestamp, statementRequest.scope
    ) {
        sId = statementRequest.sId;
        callback = statementRequest.callback;
        baseUri = statementRequest.baseUri
    }

    fun appendQuery(key: String, value: String): StatementRequest {
        // An existing key is overwritten, so each key holds a single value in the map.
        queries[key] = value
        return this
    }

    fun callback(callback: OnStatementResponse?): StatementRequest {
        this.callback = callback
        return this
    }

    fun baseUri(baseUri: Uri?): StatementRequest {
        this.baseUri = baseUri
        return this
    }

    fun conversationId(conversationId: String?): StatementRequest {
        this.conversationId = conversationId
        return this
    }

    open fun buildUri(): Uri.Builder {
        // Starts from the base URI with its query cleared, or an empty builder when there is no
        // base; the path is appended to the base path, so a base path x becomes
        // x/api/conversation/v1/statement.
        val builder: Uri.Builder = baseUri?.run { buildUpon().clearQuery() } ?: Uri.Builder()

        builder.appendEncodedPath(encodedPath)

        // bake in the statement and conversationId if possible
        postValue.takeIf { it.isNotBlank() }?.let { builder.appendQueryParameter(postKey, it) }

        // HashMap iteration order is unspecified, so the order of these parameters in the URI can
        // vary between runs.
        queries.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        // The conversation id is always appended last, under the key "id".
        builder.appendQueryParameter("id", conversationId)

        return builder
    }

    private fun setEntities(value: String?) {
        value?.let { appendQuery("entities", it) }
    }

    fun referer(referer: String?): StatementRequest {
        setReferer(referer)
        return this
    }

    private fun setReferer(referer: String?) {
        referer?.let { appendQuery("referer", it) }
    }

    fun statement(statement: String): StatementRequest {
        text = statement
        return this
    }
}
