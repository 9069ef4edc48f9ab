/*
 * A statement request that sends a postback instead of free text: buildUri posts it under the
 * "postback" key, and setting the postback also refreshes the cached article id.
 */
package com.daldario.cloud.integration.bot.models

import com.daldario.cloud.integration.bot.utils.StatementTokenizer

@Deprecated("Moved to core")
class PostbackRequest : StatementRequest() {
    override val postKey: String
        get() = "postback"

    override val postValue: String
        get() = postback

    var kind = "none"
        private set

    var postback = ""
        set(value) {
            // The article id is recomputed only for a value that is not blank and differs from the
            // current one; a blank value keeps the previous id while the field itself is still
            // replaced.
            value.takeIf { it.isNotBlank() && it != postback }?.let {
                postbackArticleId = it.getArticleId()
            }

            field = value
        }

    var postbackArticleId = "0"
        private set

    /**
     * Returns this unchanged, so the postback is sent as it is rather than passed through the
     * tokenizer.
     */
    override fun encode(statementTokenizer: StatementTokenizer): StatementRequest {
        // do not encode
        return this
    }

    fun kind(kind: String): PostbackRequest {
        this.kind = kind
        return this
    }

    fun postback(postbackText: String): PostbackRequest {
        postback = postbackText
        return this
    }
}
