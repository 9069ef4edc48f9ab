/*
 * Builds a feedback tracking request whose properties all read and write the inherited queries
 * map, so each value becomes a query entry under a fixed key. The init block replaces queries with
 * a map holding src=Bot, then stores the article id, the type and the text of the statement's own
 * request, and finally sets the analytics feedback path. Nullable setters skip null, leaving any
 * earlier entry in place.
 */
package com.daldario.cloud.integration.bot.models

@Deprecated("")
class FeedbackRequest(
        articleId: String,
        type: String,
        val statementResponse: StatementResponse) : StatementRequest() {
    /**
     * Reads MISSING until a kb is set, since init never writes it.
     */
    var kb: String
        get() = queries["kb"] as String? ?: "MISSING"
        set(kb) {
            queries["kb"] = kb
        }
    var articleId: String
        get() = queries["articleId"] as String? ?: ""
        set(articleId) {
            queries["articleId"] = articleId
        }
    var type: String
        get() = queries["feedbackType"] as String? ?: TypeNone
        set(type) {
            queries["feedbackType"] = type
        }
    var reason: String?
        get() = queries["feedbackReason"] as String?
        set(reason) {
            if (reason != null) queries["feedbackReason"] = reason
        }
    var userText: String?
        get() = queries["feedbackText"] as String?
        set(userText) {
            if (userText != null) queries["feedbackText"] = userText
        }
    var prevEventId: String?
        get() = queries["prevEventId"] as String?
        set(prevEventId) {
            if (prevEventId != null) queries["prevEventId"] = prevEventId
        }
    var requestText: String?
        get() = queries["text"] as String?
        set(requestText) {
            if (requestText != null) queries["text"] = requestText
        }

    companion object {
        // Known types and reasons
        const val TypeNone = "none"
        const val TypePositive = "positive"
        const val TypeNegative = "negative"
        const val ReasonWrongAnswer = "wrongAnswer"
        const val ReasonWrongContent = "wrongContent"
    }

    init {
        // Must come first, because the setters below write into the map assigned here.
        queries = hashMapOf("src" to "Bot")
        // Set given data
        this.articleId = articleId
        this.type = type
        // Skipped when the statement has no request or its text is null.
        requestText = statementResponse.statementRequest?.text

        // Set the REST service path
        encodedPath = "api/analytics/v1/track/feedback"
    }
}
