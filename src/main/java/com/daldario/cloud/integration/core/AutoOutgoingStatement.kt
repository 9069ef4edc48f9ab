package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope

/**
 * `AutoOutgoingStatement` is an outgoing statement that can be created from another [ChatStatement] object.
 * @see [OutgoingStatement]
 */
class AutoOutgoingStatement: OutgoingStatement {

    /**
     * Creates instance using mandatory parameters
     * @param text is the text of the message
     * @param timestamp is the time when the message is created
     * @param scope is a new message scope
     */
    constructor(text: String, timestamp: Long, scope: StatementScope): super(text, timestamp, scope)
    /**
     * Creates instance from another [ChatStatement] object
     * @param statement is the source of the new statement
     */
    constructor(statement: ChatStatement): this(statement.text, statement.timestamp, statement.scope) {
        // Copies the source statement's sId after the delegated constructor runs, so the new
        // outgoing statement keeps the same identity; the three-argument constructor leaves sId as
        // set by the superclass.
        sId = statement.sId
    }
}
