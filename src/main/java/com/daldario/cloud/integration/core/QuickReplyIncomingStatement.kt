/*
 * Models an incoming statement that carries a list of quick reply options along with its text,
 * timestamp and scope.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.QuickReplyOption
import com.daldario.cloud.core.model.StatementScope

/**
 * The class represents quick reply incoming statement.
 *
 * @property quickReplies quick reply options.
 */
class QuickReplyIncomingStatement @Deprecated(message = "The constructor is deprecated. The message " +
                                                       "service is returning quick replies as an action type statement.") constructor(
    text: String,
    timestamp: Long,
    scope: StatementScope,
    val quickReplies: List<QuickReplyOption>,
) : IncomingStatement(text, timestamp, scope) {

    /**
     * This overload has no scope parameter: it fills in StatementScope.UnknownScope and delegates
     * to the deprecated primary constructor, so statements built through it never carry a real
     * scope.
     */
    constructor(
        text: String,
        timestamp: Long,
        quickReplies: List<QuickReplyOption>,
    ) : this(text, timestamp, StatementScope.UnknownScope, quickReplies)
}
