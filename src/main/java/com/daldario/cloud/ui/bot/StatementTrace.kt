/*
 * Records the chat statements of one bot flow in order. startTrace clears the list and addTrace
 * appends to it. startingStatement gives the first recorded statement's text, or null while
 * nothing is recorded. The traced article id is kept separately and is not cleared by startTrace.
 */
package com.daldario.cloud.ui.bot

import com.daldario.cloud.core.model.ChatStatement

/**
 * Internal class for the bot statement flow tracing
 */
internal class StatementTrace {

    private val statementsFlow = ArrayList<ChatStatement>()

    private var tracedArticleId: String = ""

    val startingStatement: String?
        get() {
            return if (statementsFlow.size > 0) statementsFlow[0].text else null
        }

    fun startTrace() {
        statementsFlow.clear()
    }

    fun traceArticleId(articleId: String) {
        tracedArticleId = articleId
    }

    fun addTrace(statement: ChatStatement) {
        statementsFlow.add(statement)
    }
}
