/*
 * Chat statement subclass for outgoing text that adds a mutable producedBy label. Each constructor
 * forwards its text, plus any timestamp or scope it takes, to ChatStatement. Constructors that
 * take a producer assign it after the super call.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

/**
 * Outgoing chat statement.
 */
open class OutgoingStatement : ChatStatement {

    /**
     * Stays null unless a constructor that takes a producer sets it, and it can still be changed
     * afterwards.
     */
    var producedBy: String? = null

    constructor() : super()

    @Deprecated("")
    @JvmOverloads
    constructor(text: String,
                timestamp: Long = SystemUtil.generateTimestamp(),
                scope: StatementScope = StatementScope.UnknownScope
    ) : super(text, timestamp, scope)

    @Deprecated("")
    constructor(text: String,
                timestamp: Long = SystemUtil.generateTimestamp(),
                scope: StatementScope = StatementScope.UnknownScope,
                producedBy: String?
    ) : super(text, timestamp, scope
    ) {
        this.producedBy = producedBy
    }

    @Deprecated("")
    constructor(text: String, scope: StatementScope, producedBy: String? = null)
            : super(text, scope = scope) {
        this.producedBy = producedBy
    }

    /**
     * producedBy has no default value here, so callers must pass it, and must name it if they
     * leave the timestamp to its default.
     */
    constructor(text: String, timestamp: Long = SystemUtil.generateTimestamp(), producedBy: String?) : super(text, timestamp) {
        this.producedBy = producedBy
    }
}
