/*
 * Chat statement subclass for incoming text whose constructors pass text, timestamp and optionally
 * scope straight to ChatStatement.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

/**
 * Incoming chat statement.
 */
open class IncomingStatement : ChatStatement {
    constructor() : super()

    @Deprecated("")
    constructor(text: String, timestamp: Long = SystemUtil.generateTimestamp(), scope: StatementScope = StatementScope.UnknownScope
    ) : super(text, timestamp, scope)

    /**
     * If no timestamp is given, a freshly generated one is used, and no scope is passed on.
     */
    constructor(text: String, timestamp: Long = SystemUtil.generateTimestamp()) : super(text, timestamp)
}
