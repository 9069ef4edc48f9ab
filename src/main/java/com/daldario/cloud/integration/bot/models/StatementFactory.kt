/*
 * Turns chat statements and quick-reply options into StatementRequest objects.
 */
package com.daldario.cloud.integration.bot.models

import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.core.OutgoingStatement

internal object StatementFactory {
    @JvmStatic
    fun create(chatStatement: ChatStatement): StatementRequest {
        // An existing request is returned as is, and an outgoing statement is wrapped. Any other
        // type logs a warning and is rebuilt from its text, timestamp and scope.
        return if (chatStatement is StatementRequest) {
            chatStatement
        } else if (chatStatement is OutgoingStatement) {
            StatementRequest(chatStatement)
        } else {
            Log.w(
                "StatementFactory",
                "Got create of StatementRequest, but chatStatement param is not request nor outgoing. type = ${chatStatement::class.java.name}"
            )
            StatementRequest(chatStatement.text, chatStatement.timestamp, chatStatement.scope)
        }
    }

    @JvmStatic
    fun create(quickOption: QuickOption): StatementRequest {
        // A quick option becomes a postback request. A null postback is sent as an empty string,
        // and the option text serves as both the buttonText query value and the statement text.
        return PostbackRequest()
            .postback(quickOption.postback.orEmpty())
            .kind(quickOption.kind)
            .appendQuery("buttonText", quickOption.text)
            .statement(quickOption.text)
    }
}
