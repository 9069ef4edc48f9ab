/*
 * Defines a producer of chat history data that reports through two settable callbacks; Default is
 * a no-op that keeps both callbacks null, never invokes them and always answers false.
 */
package com.daldario.cloud.integration.core.history

import com.daldario.cloud.core.model.ChatStatement

interface ChatDataProducer {

    var onChatStatementAdded: ((ChatStatement) -> Unit)?

    var onChatDataResponse: ((ChatDataRequest) -> Unit)?

    fun produceChatData(chatDataRequest: ChatDataRequest): Boolean

    class Default : ChatDataProducer {
        override var onChatStatementAdded: ((ChatStatement) -> Unit)? = null
        override var onChatDataResponse: ((ChatDataRequest) -> Unit)? = null

        override fun produceChatData(chatDataRequest: ChatDataRequest) = false
    }
}
