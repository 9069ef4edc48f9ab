/*
 * Builds a statement request for the channeling endpoint. Init stores the account, knowledge base,
 * article ID and context as entries in the inherited queries map, then sets the encoded path.
 */
package com.daldario.cloud.integration.bot.models

import com.daldario.cloud.integration.bot.BotAccount

class ChannelingRequest(botAccount: BotAccount, articleId: String) :
    StatementRequest() {
    init {

        // A null account or knowledge base is sent as the literal MISSING rather than being left
        // out.
        setAccount(botAccount.account ?: "MISSING")
        setKb(botAccount.knowledgeBase ?: "MISSING")
        setArticleId(articleId)
        setContext(botAccount.context)
        encodedPath = "api/channeling/v1/get"
    }

    fun setKb(value: String) {
        queries["kb"] = value

    }

    fun setAccount(value: String) {
        queries["account"] = value

    }

    /**
     * The nullable setters skip null, which keeps any earlier value for that key. A non-null value
     * overwrites it, so a null context in init adds no context entry.
     */
    fun setArticleId(value: String?) {
        value?.let {
            queries["articleId"] = it
        }
    }

    fun setClientState(value: String?) {
        value?.let {
            queries["clientState"] = it
        }
    }

    fun setRequestText(value: String?) {
        value?.let {
            queries["text"] = it
        }

    }

    fun setContext(value: String?) {
        value?.let {
            queries["context"] = it
        }
    }

    companion object {
    }


}
