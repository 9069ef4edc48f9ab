/*
 * Holds a yes/no feedback prompt for a bot response, its two answer values and the picked answer,
 * from which id, scope, text and storage readiness derive.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.google.gson.annotations.JsonAdapter

/**
 * Feedback view:
 *
 * ```
 * Q: Was this article helpful?
 * Yes / No
 * ```
 *
 * @param statement article details provider: [StatementResponse]
 */
class FeedbackElement : ChatElement, StorableChatElement {

    /**
     * The element's own statement is an empty NanoBotScope placeholder; scope reads and writes go
     * to statementResponse.
     */
    constructor(statement: StatementResponse,
                positiveValue: String,
                negativeValue: String,
                selectedType: String? = statement.feedbackMeta?.feedbackType) : super(5, ChatStatement("", scope = StatementScope.NanoBotScope)) {
        this.positiveValue = positiveValue
        this.negativeValue = negativeValue
        this.selectedType = selectedType
        this.statementResponse = statement
        displayType = 1
    }
    val positiveValue: String
    val negativeValue: String
    var selectedType: String? = null

    override val id: String get() = eId
    override var scope: StatementScope
        get() = statementResponse.scope
        set(value) {
            statementResponse.scope = value
        }
    /**
     * The default selectedType from feedbackMeta may already make this true.
     */
    override val isStorageReady: Boolean get() = selectedType != null
    /**
     * Only selectedType counts: "yes" gives "yes feedback", null gives " feedback"; the setter's
     * value is never read back here.
     */
    override var text: String
        get() = "${selectedType ?: ""} feedback"
        set(value) {
            super<ChatElement>.text = value
        }
    /**
     * ChatStatementAdapter's CLASSNAME wrapper keeps the StatementResponse type on reload.
     */
    @JsonAdapter(ChatStatementAdapter::class)
    val statementResponse: StatementResponse
    private var displayType: Int
    constructor() : this(StatementResponse(scope = StatementScope.NanoBotScope), "", "")
}
