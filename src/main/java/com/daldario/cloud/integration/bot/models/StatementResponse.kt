package com.daldario.cloud.integration.bot.models

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.bot.utils.LinkedArticleHandler
import com.daldario.cloud.integration.core.IncomingStatement
import com.google.gson.annotations.SerializedName

/**
 * Statements that are received from the GC Bot are encapsulated by this class.
 *
 * @see com.daldario.cloud.integration.core.IncomingStatement
 *
 * @property statementRequest expected response from user [StatementRequest]
 * @property multiAnswers Optional multiple answer reference given by BOT for user selection
 * @property articleId Optional article reference given by BOT for user feedback
 * @property error Optional error details in BOT response
 * @property statement Optional internal statement used by bot.
 * @property tokens Tokens sent from server
 * @property optionsHandler [ResponseOptionsHandler] associated with this message
 * @property actions Actions given by BOT along with response
 */
@Deprecated("")
class StatementResponse @JvmOverloads constructor(text: String = "", timestamp: Long = SystemUtil.generateTimestamp(),
                      scope: StatementScope = StatementScope.NanoBotScope) : IncomingStatement(text, timestamp, scope){
    /**
     * Constants for the response type values the bot sends. Each string must match the server
     * value exactly, since comparisons are made on the raw text.
     */
    companion object {
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ResponseType
        const val Normal = "normal"
        const val MissingEntities = "missingClientEntities"
        const val Live = "live"
        const val Error = "error"
        const val ContextDialog = "contextDialog"
        const val FeedbackResponse = "feedbackResponse"
        const val MultiChoice = "multichoice"
    }

    override var text: String
        get() = super.text
        set(value) {
            // A blank value is stored as an empty string without being passed to the
            // linked-article handler. A non-blank value is stored as the handler's rewritten text,
            // so reading text back may not return the assigned string.
            super.text = value.ifBlank { null }?.let {
                LinkedArticleHandler.updateLinkedArticles(it)
            } ?: ""
        }
    
    /**
     * Starts as "0", the same value as BlankArticleId, and stays that way when the response
     * carries no article.
     */
    var articleId: String = "0"

    var error: NRError? = null

    var statement: String? = null

    /**
     * Either "multiAnswers" or "items" in the JSON fills this list. If both are present, Gson
     * keeps whichever key it reads last.
     */
    @SerializedName(value = "multiAnswers", alternate = ["items"])
    var multiAnswers: ArrayList<MultiAnswerItem> = ArrayList()

    var statementRequest: StatementRequest? = null

    /**
     * The kind of response (see the companion constants, e.g. [Normal], [MissingEntities]).
     */
    @SerializedName(value = "responseType", alternate = ["type"])
    var responseType: String? = null

    /**
     * Article details sent with the response (visibility, escalation, title).
     */
    var articleMeta: ArticleMeta? = null

    /**
     * Whether and how the user gave feedback on this response; set by the client.
     */
    @Transient
    var feedbackMeta: FeedbackMeta? = null

    /**
     * Feedback can be given on this response.
     */
    val feedbackEnabled: Boolean
        get() = feedbackMeta?.isEnabled == true

    /**
     * Entities the bot asked the client for (response type [MissingEntities]); empty otherwise.
     */
    var missingEntities: ArrayList<String> = ArrayList()

    var tokens: Array<NRToken> = emptyArray()

    /**
     * This is a val, so the list is never replaced after construction. Callers add to and remove
     * from it in place.
     */
    val actions: ArrayList<NRAction> = ArrayList()

    var optionsHandler : ResponseOptionsHandler = ResponseOptionsHandler()

    /**
     * If true, this Bot Response has no text value and can safely be ignored by receiver.
     */
    fun isEmpty() = text.isBlank() && !optionsHandler.hasOptions()
            && multiAnswers.isEmpty() && statement.isNullOrEmpty()
    
    /**
     * Assigns persistent options to the [optionsHandler].
     *
     * @param options [List] of [QuickOption]
     */
    fun setPersistentOptions(options: List<QuickOption>) {
        optionsHandler.persistentOptions = options
    }
}
