/*
 * Carries a page of chat statements plus a hasMore flag; toString lists each statement's text with
 * its index, such as statement_0:hello.
 */
package com.daldario.cloud.integration.core.history

import com.daldario.cloud.core.model.ChatStatement

@Deprecated("")
data class ChatDataResponse(val statements: List<ChatStatement>, val hasMore: Boolean) {
    override fun toString() = buildString {
        append("ChatDataResponse(statements=[")
        append(statements.mapIndexed { index, statement ->
            "statement_$index:${statement.text}, "
        }.joinToString())
        append("], hasMore=$hasMore)]}")
    }
}
