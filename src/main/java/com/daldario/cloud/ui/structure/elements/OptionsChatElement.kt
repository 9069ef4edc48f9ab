/*
 * Incoming NanoBotScope element whose statement text, article id and quick and persistent options
 * all come from its chatStatement when that is a StatementResponse. Every accessor goes through
 * the statementResponse safe cast. When the statement is another type, reads fall back to null, an
 * empty string or a fresh empty ResponseOptionsHandler, and writes are silently dropped.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.bot.models.ResponseOptionsHandler
import com.daldario.cloud.integration.bot.models.StatementResponse

/**
 * [OptionsChatElement] can contain buttons that can be attached to each element.
 * These buttons can be either present in chat bubble or inline persistently.
 */
@Deprecated("")
open class OptionsChatElement internal constructor(
    type: Int = 2
):
    IncomingChatElement(type, StatementScope.NanoBotScope),
    IncomingElementModel {

    /**
     * Starts with NanoBotScope and then swaps in the given statement, so scope afterwards comes
     * from that statement.
     */
    internal constructor(type: Int, statement: ChatStatement) : this(type) {
        chatStatement = statement
    }

    var statement: String?
        get() = statementResponse?.statement
        set(value) {
            statementResponse?.let {
                it.statement = value
            }
        }
    fun hasInlineOptions(): Boolean = optionsHandler.hasInlineOptions()
    /**
     * If the statement is not a StatementResponse, this acts on a throwaway handler and has no
     * lasting effect.
     */
    fun clearQuickOptions() {
        optionsHandler
            .withQuickOptions(null)
    }
    val quickOptions: List<QuickOption>?
        get() = optionsHandler.quickOptions

    fun hasPersistentOptions(): Boolean = optionsHandler.hasPersistentOptions()
    override val elemType: Int
        get() = type

    /**
     * Null or missing ids become "", so elemArticleId never returns null.
     */
    var articleId : String
        get() = (chatStatement as? StatementResponse)?.articleId ?: ""
        set(value) {
            (chatStatement as? StatementResponse)?.articleId = value
        }
    override val elemArticleId: String?
        get() = articleId
    override val elemPersistentOptions: List<QuickOption>?
        get() = persistentOptions
    val persistentOptions: List<QuickOption>?
        get() = optionsHandler.persistentOptions

    protected val statementResponse: StatementResponse?
        get() = chatStatement as? StatementResponse

    /**
     * Each read without a StatementResponse creates a new handler, so nothing set on it is kept
     * between calls.
     */
    private var optionsHandler
        get() = statementResponse?.optionsHandler ?: ResponseOptionsHandler()
        set(value) {
            statementResponse?.optionsHandler = value
        }
}
